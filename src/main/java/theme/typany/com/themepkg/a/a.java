package theme.typany.com.themepkg.a;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;

import pony.unicorn.cute.rainbow.typany.u7000000697.R;
import theme.typany.com.themepkg.MainActivity;

public class a extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public java.util.List<theme.typany.com.themepkg.d.a> c;
	public java.lang.ref.WeakReference<MainActivity> d;
	public View e;

	@Override
	public int getItemCount() {
		return 1 + (c == null ? 0 : c.size());
	}

	@Override
	public int getItemViewType(int position) {
		return position == 0 ? 0 : 1;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
		View v = viewType == 0 ? e : android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_cell, parent, false);
		return new RecyclerView.ViewHolder(v) {
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (position == 0) {
			return;
		}
		final theme.typany.com.themepkg.d.a theme = c.get(position - 1);
		ImageLoader.getInstance().displayImage(theme.c, (android.widget.ImageView) holder.itemView.findViewById(R.id.theme_image));
		((android.widget.TextView) holder.itemView.findViewById(R.id.theme_name)).setText(theme.a);
		holder.itemView.setOnClickListener(v -> {
			MainActivity activity = d.get();
			if (activity != null) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + theme.b)));
			}
		});
	}
}
