package unnamed;

import java.lang.ref.WeakReference;

/**
 * Holds the task weakly, so the guard does not keep it alive.
 */
public class WeakTargetGuard {
    private final WeakReference reference;

    public WeakTargetGuard(CancelableTask target) {
        this.reference = new WeakReference(target);
    }

    public boolean isTargetFinished() {
        CancelableTask task = (CancelableTask) this.reference.get();
        // A collected task counts as finished.
        if (task == null || task.isFinished()) {
            return true;
        }
        return false;
    }

    public boolean isTargetInactive() {
        CancelableTask task = (CancelableTask) this.reference.get();
        if (task == null || task.isCancelled()) {
            return true;
        }
        return false;
    }

    public boolean clearIfFinished() {
        boolean cleared = isTargetInactive() || isTargetFinished();
        if (cleared) {
            // After clearing, both checks always return true.
            this.reference.clear();
        }
        return cleared;
    }
}
