package app.render;

import android.opengl.GLES11Ext;

/** Draws an external OES texture (a camera or video frame) the way FrameDrawer draws a 2D one. */
public class OesFrameDrawer extends FrameDrawer {

    private static final String FRAGMENT_SHADER_OES =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";

    public OesFrameDrawer() {
        super(FRAGMENT_SHADER_OES, GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
    }
}
