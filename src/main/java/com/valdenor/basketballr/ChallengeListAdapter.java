/*
 * Supplies the two rows of the challenge list from parallel image, name and description resource
 * arrays indexed by position. getView inflates challenge_list_row only when no recycled view is
 * passed in. It caches the child views in a ChallengeRowHolder stored as the view's tag, so later
 * calls only rebind the three resources.
 */
package com.valdenor.basketballr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class ChallengeListAdapter extends BaseAdapter {

    /**
     * These arrays run in parallel: index 0 is the time mode and index 1 is the count mode. Their
     * order must match the position test in ChallengeActivity.onItemClick.
     */
    private int[] imageIds = { R.drawable.time_limit, R.drawable.count_limit };
    private int[] nameIds = { R.string.time_mode, R.string.number_limit_mode };

    private int[] descriptionIds = { R.string.time_mode_description,
            R.string.number_limit_mode_description };

    final ChallengeActivity activity;

    ChallengeListAdapter(ChallengeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Fixed at 2 to match the arrays' length; a larger count would make getView index past
        // their ends.
        return 2;
    }

    @Override
    public Object getItem(int position) {
        // Returns the image resource id boxed as an Integer, not a row object.
        return imageIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ChallengeRowHolder holder = null;
        if (row == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            row = inflater.inflate(R.layout.challenge_list_row, null);

            holder = new ChallengeRowHolder(this);
            holder.flagView = (ImageView) row.findViewById(R.id.flag);
            holder.nameView = (TextView) row.findViewById(R.id.name);
            holder.descriptionView = (TextView) row
                    .findViewById(R.id.description);
            row.setTag(holder);
        } else {
            holder = (ChallengeRowHolder) row.getTag();
        }

        holder.flagView.setImageResource(imageIds[position]);
        holder.nameView.setText(nameIds[position]);
        holder.descriptionView.setText(descriptionIds[position]);

        return row;
    }

}
