/*
 * GL renderer used as a probe. When the surface is created on the GL thread, it records the
 * driver's renderer, vendor, version and extension strings, which the getters then return. Before
 * that, every getter returns null. It draws nothing on frames or resizes.
 */
package com.selrorel.helper.buried;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GpuRendererUtil implements GLSurfaceView.Renderer {

    private String mGlRenderer;
    private String mGlVendor;
    private String mGlVersion;
    private String mGlExtensions;

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {
        mGlRenderer = gl.glGetString(GL10.GL_RENDERER);
        mGlVendor = gl.glGetString(GL10.GL_VENDOR);
        mGlVersion = gl.glGetString(GL10.GL_VERSION);
        mGlExtensions = gl.glGetString(GL10.GL_EXTENSIONS);
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int i, int i1) {

    }

    @Override
    public void onDrawFrame(GL10 gl10) {

    }

    public String getGlRenderer() {
        return mGlRenderer;
    }

    public String getGlVendor() {
        return mGlVendor;
    }

    public String getGlVersion() {
        return mGlVersion;
    }

    public String getGlExtensions() {
        return mGlExtensions;
    }
}
