// Stand-in for androidx.viewbinding.ViewBinding (not served): the one method the app's bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
