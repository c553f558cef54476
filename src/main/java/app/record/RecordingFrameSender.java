/*
 * Renders a texture into an offscreen framebuffer, reads the RGBA pixels back and hands them to a
 * RecordCallback as a vertically flipped bitmap. Both sendRecordingData overloads route to
 * captureFrame, which needs a current GL context on the calling thread. It saves and restores the
 * viewport and deletes its temporary texture and framebuffer before returning. Turning the pixels
 * into a bitmap is queued on a private executor.
 */
package app.record;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;

import app.gl.GlUtils;
import app.render.FrameDrawer;
import app.render.OesFrameDrawer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RecordingFrameSender {

    private RecordCallback listener;
    // One thread builds every frame's bitmap, so frames reach the listener in the order sent.
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public RecordingFrameSender(RecordCallback listener) {
        this.listener = listener;
    }

    /**
     * A fresh texture and framebuffer are created and deleted on each call, so no GL objects
     * persist between frames.
     */
    private void captureFrame(int textureId, float[] mvpMatrix, float[] textTureMatrix, int width, int height, boolean isOes) {
        int textures[] = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // The null data pointer allocates an empty width×height RGBA texture to serve as the
        // colour attachment.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);

        int frameBuffers[] = new int[1];
        GLES20.glGenFramebuffers(1, frameBuffers, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[0]);

        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textures[0], 0);

        // The caller's viewport is saved so the offscreen draw leaves it unchanged.
        int[] viewport = new int[4];
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0);

        GLES20.glViewport(0, 0, width, height);
        // Clearing to transparent black makes any area the drawer does not cover read back as zero
        // bytes.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);


        // OesFrameDrawer is used when isOes is true, and FrameDrawer otherwise; both receive the
        // same texture id and matrices.
        if (isOes) {
            OesFrameDrawer frameDrawer = new OesFrameDrawer();
            frameDrawer.drawFrame(textureId, mvpMatrix, textTureMatrix);
        } else {
            FrameDrawer frameDrawer = new FrameDrawer();
            frameDrawer.drawFrame(textureId, mvpMatrix, textTureMatrix);
        }
        // Four bytes per RGBA pixel, e.g. 720×1280 needs 3,686,400 bytes. The buffer is direct so
        // glReadPixels can write into it.
        final ByteBuffer buf = ByteBuffer.allocateDirect(width * height * 4);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        // Ensures the draw has completed before the pixels are read.
        GLES20.glFinish();
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
        GlUtils.checkGlError("glReadPixels");
        ((Buffer) buf).rewind();
        // Restored before unbinding, so later drawing uses the caller's viewport again.
        GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        // Rebinding framebuffer 0 sends later draws back to the default surface instead of the
        // texture about to be deleted.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        GLES20.glDeleteTextures(1, textures, 0);
        GLES20.glDeleteFramebuffers(1, frameBuffers, 0);

        // Bitmap work runs off the GL thread, and the listener is called on the executor's thread.
        executor.execute(() -> {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(buf);
            Matrix matrix = new Matrix();
            // 垂直翻转：glReadPixels 读出的行序自下而上
            matrix.preScale(1.0f, -1.0f);
            Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            // Only the flipped copy is passed on, so the unflipped bitmap is released at once.
            bitmap.recycle();
            listener.onRecordSuccess(flipped);
        });

    }


    /**
     * Same as the other overload with isOes fixed to false.
     */
    public void sendRecordingData(int textureId, float[] mvpMatrix, float[] textTureMatrix, int width, int height) {
        captureFrame(textureId, mvpMatrix, textTureMatrix, width, height, false);
    }

    public void sendRecordingData(int textureId, float[] mvpMatrix, float[] textTureMatrix, int width, int height, boolean isOes) {
        captureFrame(textureId, mvpMatrix, textTureMatrix, width, height, isOes);
    }
}
