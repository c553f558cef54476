package app.gl;

import android.opengl.GLES20;
import android.util.Log;

public class GlUtils {

    private static final String TAG = "GlUtils";

    /**
     * Throws if the GL call named op left an error behind. Must run on the thread whose GL context
     * made the call.
     */
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            String msg = op + ": glError 0x" + Integer.toHexString(error);
            Log.e(TAG, msg);
            throw new RuntimeException(msg);
        }
    }
}
