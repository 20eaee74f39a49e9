package app.compat;

import androidx.core.content.ContextCompat;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

// Collects a sequence of Intents that is started as one task stack.
public final class TaskStackBuilder implements Iterable<Intent> {
    public final ArrayList<Intent> intents = new ArrayList<Intent>();
    public final Context context;

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    // Add a new Intent to the task stack, preceded by its parent activities.
    public final TaskStackBuilder addIntent(final Intent intent) {
        ComponentName componentName;
        // An explicit component wins; otherwise the activity is resolved. If nothing resolves, the
        // intent is still added, without parents.
        if ((componentName = intent.getComponent()) == null) {
            componentName = intent.resolveActivity(this.context.getPackageManager());
        }
        if (componentName != null) {
            this.addParentActivities(componentName);
        }
        this.intents.add(intent);
        return this;
    }

    // Inserts the parent activity chain of the given component before the intents added so far.
    public final TaskStackBuilder addParentActivities(final ComponentName componentName) {
        // Every parent is inserted at this fixed index, so each older ancestor goes before the
        // newer one. With [A] and the chain C, P, G, the list becomes [A, G, P].
        final int size = this.intents.size();
        try {
            for (Intent intent = androidx.core.app.NavUtils.getParentActivityIntent(this.context, componentName); intent != null; intent = androidx.core.app.NavUtils.getParentActivityIntent(this.context, intent.getComponent())) {
                this.intents.add(size, intent);
            }
            return this;
        } catch (PackageManager.NameNotFoundException ex) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(ex);
        }
    }

    // Start the task stack constructed by this builder.
    public final void startActivities() {
        if (!this.intents.isEmpty()) {
            final Intent[] array = this.intents.toArray(new Intent[0]);
            // The first intent is copied before flags are added, so the stored intent is left
            // unchanged.
            array[0] = new Intent(array[0]).addFlags(268484608);
            ContextCompat.startActivities(this.context, array, null);
            return;
        }
        throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
    }

    // Iterates over the intents added so far.
    @Override
    @Deprecated
    public final Iterator<Intent> iterator() {
        // Returns the live list's iterator, so remove() alters the stack.
        return this.intents.iterator();
    }

    // Supplies the intent of an activity's parent.
    public interface ParentIntentProvider
    {
        Intent getSupportParentActivityIntent();
    }
}
