/*
 * Caches typefaces loaded from app assets by path so each file is loaded once per process, with
 * access synchronized on the class.
 */
package com.utils;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class TypefaceCache {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    public static synchronized Typeface get(AssetManager assets, String path) {
        // Keyed by path alone, so the same path asked for with a different AssetManager returns
        // the typeface loaded first.
        Typeface typeface = CACHE.get(path);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(assets, path);
            CACHE.put(path, typeface);
        }
        return typeface;
    }
}
