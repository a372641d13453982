/*
 * Tracks an AsyncHttpRequest through a weak reference, so holding the guard does not keep the
 * request from garbage collection. A collected request counts as both finished and inactive.
 * clearIfFinished drops the reference once the request is done, cancelled or gone.
 */
package unnamed;

import com.loopj.android.http.AsyncHttpRequest;

import java.lang.ref.WeakReference;

public class WeakTargetGuard {
    private final WeakReference reference;

    public WeakTargetGuard(AsyncHttpRequest target) {
        this.reference = new WeakReference(target);
    }

    public boolean isTargetFinished() {
        AsyncHttpRequest task = (AsyncHttpRequest) this.reference.get();
        if (task == null || task.isDone()) {
            return true;
        }
        return false;
    }

    public boolean isTargetInactive() {
        AsyncHttpRequest task = (AsyncHttpRequest) this.reference.get();
        if (task == null || task.isCancelled()) {
            return true;
        }
        return false;
    }

    public boolean clearIfFinished() {
        boolean cleared = isTargetInactive() || isTargetFinished();
        if (cleared) {
            this.reference.clear();
        }
        return cleared;
    }
}
