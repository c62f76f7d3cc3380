/*
 * Collects a GUI description into a UTF-8 JSON object string and registers image assets for it
 * with the native engine. begin() opens a fresh byte buffer, a JsonWriter over it and the outer
 * object. The add, begin and end methods then write names and values in call order, and addContent
 * nests a view's own output inside a named object. build() closes the outer object and returns the
 * text, so each document needs begin() first and build() last. The asset methods do not touch the
 * JSON state.
 */
package com.kakao.vectormap.internal;

import android.graphics.Bitmap;
import android.util.JsonWriter;

import com.kakao.vectormap.GuiView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

class GuiJsonBuilder implements IGuiJsonBuilder {
    IMapInternalDelegate mapDelegate;

    JsonWriter jsonWriter;

    /**
     * Typed as OutputStream, but begin() only ever assigns a ByteArrayOutputStream, and build()
     * relies on its toString() to return the collected text.
     */
    OutputStream baos;

    GuiJsonBuilder(IMapInternalDelegate mapDelegate) {
        this.mapDelegate = mapDelegate;
    }

    /**
     * Starts a new document on every call and discards any earlier buffer, so one builder can be
     * reused for many documents as long as they are not built at the same time.
     */
    GuiJsonBuilder begin() throws IOException {
        baos = new ByteArrayOutputStream();
        jsonWriter = new JsonWriter(new OutputStreamWriter(baos, "UTF-8"));
        jsonWriter.beginObject();
        return this;
    }

    /**
     * Closing the writer flushes its UTF-8 bytes into the buffer before the buffer is read; a
     * begin/end pair left unbalanced by callers shows up here as an exception.
     */
    String build() throws IOException{
        jsonWriter.endObject();
        jsonWriter.close();
        return baos.toString();
    }

    /**
     * After this, any write fails until begin() is called again.
     */
    void clear() {
        baos = null;
        jsonWriter = null;
    }

    /**
     * A null view writes nothing, not even the name, because a name with no value would leave the
     * object invalid.
     */
    @Override
    public GuiJsonBuilder addContent(String name, GuiView view) throws IOException {
        if (view == null) return this;

        jsonWriter.name(name);
        jsonWriter.beginObject();
        view.toJson(this);
        jsonWriter.endObject();
        return this;
    }

    @Override
    public IGuiJsonBuilder addName(String name) throws IOException {
        jsonWriter.name(name);
        return this;
    }

    @Override
    public GuiJsonBuilder addValue(String name, String value) throws IOException {
        jsonWriter.name(name).value(value);
        return this;
    }

    @Override
    public IGuiJsonBuilder addValue(String value) throws IOException {
        jsonWriter.value(value);
        return this;
    }

    @Override
    public IGuiJsonBuilder addValue(String name, double value) throws IOException {
        jsonWriter.name(name).value(value);
        return this;
    }

    @Override
    public IGuiJsonBuilder addValue(String name, int value) throws IOException {
        jsonWriter.name(name).value(value);
        return this;
    }

    @Override
    public IGuiJsonBuilder addValue(String name, boolean value) throws IOException {
        jsonWriter.name(name).value(value);
        return this;
    }

    @Override
    public IGuiJsonBuilder beginArray() throws IOException {
        jsonWriter.beginArray();
        return this;
    }

    @Override
    public IGuiJsonBuilder beginObject() throws IOException {
        jsonWriter.beginObject();
        return this;
    }

    @Override
    public IGuiJsonBuilder endArray() throws IOException {
        jsonWriter.endArray();
        return this;
    }

    @Override
    public IGuiJsonBuilder endObject() throws IOException {
        jsonWriter.endObject();
        return this;
    }


    /**
     * Returns null when there is no map delegate. Otherwise it finds the Context for the engine
     * handle and defers to MapEngineController.addToAsset, which returns the key the asset is
     * stored under. The overloads below pass 0 and null for the sources they lack; a drawableRes
     * of 0 makes getBytes skip the resource branch.
     */
    @Override
    public String buildAsset(String key, int drawableRes, String filePath, Bitmap bitmap) {
        return mapDelegate != null ? MapEngineController.addToAsset(MapLifeCycleManager.get().getContext(mapDelegate.getEngine().getHandle()), key, drawableRes, filePath, bitmap) : null;
    }

    @Override
    public String buildAsset(String key, int drawableRes) {
        return buildAsset(key, drawableRes, null, null);
    }

    @Override
    public String buildAsset(String key, Bitmap bitmap) {
        return buildAsset(key, 0, null, bitmap);
    }

    @Override
    public String buildAsset(String key, String filePath) {
        return buildAsset(key, 0, filePath, null);
    }

}
