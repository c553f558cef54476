/*
 * Callback that receives each captured frame as a bitmap once it is built.
 */
package app.record;

import android.graphics.Bitmap;

public interface RecordCallback {
    void onRecordSuccess(Bitmap bitmap);
}
