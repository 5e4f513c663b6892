package theme.typany.com.themepkg;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.util.List;

final class j extends Handler {
    private final MainActivity a;

    j(MainActivity activity) {
        super(Looper.getMainLooper());
        a = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        a.mLoading.setVisibility(View.GONE);
        if (msg.what == 0) {
            a.notifyToShowData((List<theme.typany.com.themepkg.d.a>) msg.obj);
        } else {
            a.mNoNetworkLayout.setVisibility(View.VISIBLE);
        }
    }
}
