/*
 * Draws one texture over the whole clip-space square in each drawFrame call. It compiles and links
 * a program from the shared vertex shader and the fragment shader chosen at construction, sets
 * sampler unit 0 and the two matrices, and points both attributes at the static buffers. It then
 * draws a four-vertex strip, unbinds everything and deletes the program. A failed compile or link
 * throws with the GL info log.
 */
package app.render;

import android.opengl.GLES20;

import app.gl.GlUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a 2D texture as a full quad into the current framebuffer: the positions go through the mvp
 * matrix and the texture coordinates through the texture matrix. Needs a current GL context; the
 * program lives only for one drawFrame, as a drawer is made for each frame it draws.
 */
public class FrameDrawer {

    /**
     * Positions go through uMVPMatrix, and texture coordinates go through uTexMatrix with only xy
     * kept. A 4x4 texture transform can therefore flip or crop the sampled area.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
                    + "uniform mat4 uTexMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "    gl_Position = uMVPMatrix * aPosition;\n"
                    + "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
                    + "}\n";

    /**
     * A replacement passed to the protected constructor must keep the varying vTextureCoord and
     * the sampler name sTexture, because drawFrame looks up that sampler by name.
     */
    private static final String FRAGMENT_SHADER_2D =
            "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform sampler2D sTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";

    // A full quad as a triangle strip, each corner with its texture coordinate.
    private static final FloatBuffer VERTICES = floats(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f);
    /**
     * Paired by index with VERTICES: corner (-1,-1) samples (0,0) and corner (1,1) samples (1,1).
     * The whole texture spans the quad before uTexMatrix is applied.
     */
    private static final FloatBuffer TEX_COORDS = floats(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f);

    private final String fragmentShader;
    private final int textureTarget;

    public FrameDrawer() {
        this(FRAGMENT_SHADER_2D, GLES20.GL_TEXTURE_2D);
    }

    /**
     * textureTarget must match the sampler type in fragmentShader, since it is the target bound to
     * unit 0.
     */
    protected FrameDrawer(String fragmentShader, int textureTarget) {
        this.fragmentShader = fragmentShader;
        this.textureTarget = textureTarget;
    }

    public void drawFrame(int textureId, float[] mvpMatrix, float[] texMatrix) {
        // The program is built anew on each call, so the uniform and attribute locations below are
        // looked up again each frame.
        int program = createProgram(VERTEX_SHADER, fragmentShader);
        GLES20.glUseProgram(program);
        GlUtils.checkGlError("glUseProgram");

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(textureTarget, textureId);
        // 0 is the unit index, matching the GL_TEXTURE0 unit selected above.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
        // GLES 2.0 requires transpose to be false, and each matrix is read as 16 column-major
        // floats from offset 0.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVPMatrix"), 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);

        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int textureCoord = GLES20.glGetAttribLocation(program, "aTextureCoord");
        GLES20.glEnableVertexAttribArray(position);
        // Two floats per vertex, with a stride of 2 * 4 = 8 bytes because a float is 4 bytes.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 2 * 4, VERTICES);
        GLES20.glEnableVertexAttribArray(textureCoord);
        GLES20.glVertexAttribPointer(textureCoord, 2, GLES20.GL_FLOAT, false, 2 * 4, TEX_COORDS);

        // Four strip vertices make two triangles, 0-1-2 and 1-2-3, which together cover the
        // square.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GlUtils.checkGlError("glDrawArrays");

        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(textureCoord);
        GLES20.glBindTexture(textureTarget, 0);
        // Unbinding first lets glDeleteProgram free the program at once instead of only flagging
        // it while it is in use.
        GLES20.glUseProgram(0);
        GLES20.glDeleteProgram(program);
    }

    private static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        // The shaders are only flagged here; they go with the program.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            // The log is read before the delete, because deleting discards it.
            String log = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new RuntimeException("Could not link program: " + log);
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new RuntimeException("Could not compile shader " + type + ": " + log);
        }
        return shader;
    }

    private static FloatBuffer floats(float... values) {
        // The buffer is direct and in native byte order because GL reads the raw bytes. For
        // example, 8 values take 8 * 4 = 32 bytes.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // put leaves the position at the end, so resetting it to 0 makes GL read from the first
        // value.
        buffer.put(values).position(0);
        return buffer;
    }
}
