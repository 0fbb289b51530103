package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Stands in for BGARefreshLayout (cn.bingoogolapple.refreshlayout; only a support-library build is
 * served): pull-to-refresh around its list, built on SwipeRefreshLayout. Pulling down tells the
 * delegate to begin refreshing until endRefreshing(); the indicator takes the view holder's
 * stickiness colour. Pulling up to load more is not offered.
 */
public class BGARefreshLayout extends SwipeRefreshLayout {
    private BGARefreshLayoutDelegate delegate;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Loading more is never started here. onBGARefreshLayoutBeginLoadingMore is not called,
        // unlike the library on pulling up.
        setOnRefreshListener(() -> {
            if (delegate != null) {
                delegate.onBGARefreshLayoutBeginRefreshing(this);
            } else {
                setRefreshing(false);
            }
        });
    }

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(BGAStickinessRefreshViewHolder refreshViewHolder) {
        if (refreshViewHolder.stickinessColorRes != 0) {
            setColorSchemeResources(refreshViewHolder.stickinessColorRes);
        }
    }

    public void endRefreshing() {
        setRefreshing(false);
    }
}
