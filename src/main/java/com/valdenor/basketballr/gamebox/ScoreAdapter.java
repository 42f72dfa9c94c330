/*
 * List adapter that turns an array of score records into leaderboard rows, each with a flag, name,
 * rank, score and a medal for the top three. Rows are inflated once and reused through a
 * ViewHolder stored in the view's tag, so getView only rebinds the data.
 */
package com.valdenor.basketballr.gamebox;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdenor.basketballr.R;
import com.rentetor.score.ScoreRecord;

public class ScoreAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	
	private Activity activity;

	private ScoreRecord[] entries;

	/**
	 * The context must be an Activity, since it is cast to one for the inflater and for getString;
	 * the entries array must be non-null because getCount reads its length.
	 */
	public ScoreAdapter(Context context, ScoreRecord[] entries) {
		this.activity = (Activity)context;
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.entries = entries;
	}

	public int getCount() {		
		return entries.length;
	}

	public Object getItem(int position) {
		return entries[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		 
		ViewHolder holder;
		View view;
		
		if (convertView == null) {
			view = inflater.inflate(R.layout.gamebox_highscore_list_row, null);
			holder = new ViewHolder();
			holder.flagView = (ImageView) view.findViewById(R.id.flag);
			holder.nameView = (TextView) view.findViewById(R.id.name);			
			holder.rankView = (TextView) view.findViewById(R.id.rank);
			holder.scoreView = (TextView) view.findViewById(R.id.score);
			holder.medalView = (ImageView) view.findViewById(R.id.rank_img);
			view.setTag(holder);
		} else	{			
			// A recycled row already carries the ViewHolder set in the inflation branch, so the
			// findViewById lookups are skipped.
			holder = (ViewHolder) convertView.getTag();
			view = convertView;
		}
		
		ScoreRecord entry = entries[position];
		holder.flagView.setImageResource(CountryFlags.getFlagResource(entry.country));
		holder.nameView.setText(entry.name);
		holder.rankView.setText("" + entry.rank);
		holder.scoreView.setText(activity.getString(R.string.gamebox_score) + " " + entry.score);
		
		// medals for the top three ranks
		if (entry.rank > 0 && entry.rank < 4) {
		    holder.medalView.setVisibility(View.VISIBLE);
		    if (entry.rank == 1)
			    holder.medalView.setImageResource(R.drawable.gold_medal);
		    if (entry.rank == 2)
			    holder.medalView.setImageResource(R.drawable.silver_medal);
		    if (entry.rank == 3)
			    holder.medalView.setImageResource(R.drawable.bronze_medal);
		}
		else
			holder.medalView.setVisibility(View.GONE);
		
		return view;
	}

	
		
}
