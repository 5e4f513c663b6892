/*
 * Feeds the theme grid. Adapter position 0 is the shared header view, and each later position
 * shows one SuggestedTheme, with its image loaded by Universal Image Loader and its name as text.
 * Clicking a theme opens its store page through the weakly held activity. themes may be null,
 * which leaves only the header. header must be set before the grid lays out, and activity before a
 * theme is clicked.
 */
package theme.typany.com.themepkg.a;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;

import pony.unicorn.cute.rainbow.typany.u7000000697.R;
import theme.typany.com.themepkg.MainActivity;
import theme.typany.com.themepkg.d.SuggestedTheme;

public class SuggestSkinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public java.util.List<SuggestedTheme> themes;
	public java.lang.ref.WeakReference<MainActivity> activity;
	public View header;

	@Override
	public int getItemCount() {
		// Always at least 1: null themes gives 1, the header alone, and three themes give 4.
		return 1 + (themes == null ? 0 : themes.size());
	}

	@Override
	public int getItemViewType(int position) {
		return position == 0 ? 0 : 1;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
		// Type 0 returns the stored header view itself instead of inflating one, so header must be
		// non-null by then.
		View v = viewType == 0 ? header : android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_cell, parent, false);
		return new RecyclerView.ViewHolder(v) {
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (position == 0) {
			// The header view is filled in elsewhere and needs no binding here.
			return;
		}
		// Shifts past the header: position 3 reads themes.get(2).
		final SuggestedTheme theme = themes.get(position - 1);
		ImageLoader.getInstance().displayImage(theme.image, (android.widget.ImageView) holder.itemView.findViewById(R.id.theme_image));
		((android.widget.TextView) holder.itemView.findViewById(R.id.theme_name)).setText(theme.name);
		holder.itemView.setOnClickListener(v -> {
			// If the activity has been collected, the click does nothing.
			MainActivity a = activity.get();
			if (a != null) {
				a.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + theme.pkg)));
			}
		});
	}
}
