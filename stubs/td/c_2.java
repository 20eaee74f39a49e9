// Stand-in for an ImagePicker internal (not served): the folder list of the picker, one row a folder with
// its name and image count.
package td;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sd.b_2;

public final class c_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<b_2> d = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        b_2 folder = d.get(position);
        ((TextView) holder.itemView).setText(folder.b + " (" + folder.c.size() + ")");
    }

    @Override
    public int getItemCount() {
        return d.size();
    }
}
