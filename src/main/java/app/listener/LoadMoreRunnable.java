/*
 * Wraps one of two load-more calls on a BaseLoadMoreModule as a Runnable; both cases use both
 * stored fields, the module and the RecyclerView layout manager.
 */
package app.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

/**
 * Runnable Delegate pattern implementation.
 */
public final class LoadMoreRunnable implements Runnable {
  // Selects which load-more callback run forwards to.
  public final int type;
  public final RecyclerView.LayoutManager layoutManager;
  public final BaseLoadMoreModule loadMoreModule;

  public LoadMoreRunnable(BaseLoadMoreModule loadMoreModule,
      RecyclerView.LayoutManager layoutManager) {
    this.type = 0;
    this.loadMoreModule = loadMoreModule;
    this.layoutManager = layoutManager;
  }

  /**
   * Same parameter types as the other constructor in swapped order. Argument order alone selects
   * code 1, which makes run call BaseLoadMoreModule.b with the manager first instead of a with the
   * module first.
   */
  public LoadMoreRunnable(RecyclerView.LayoutManager layoutManager,
      BaseLoadMoreModule loadMoreModule) {
    this.type = 1;
    this.layoutManager = layoutManager;
    this.loadMoreModule = loadMoreModule;
  }

  @Override
  public final void run() {
    switch (this.type){
      case 0:
        BaseLoadMoreModule.a(this.loadMoreModule, this.layoutManager);
        break;
      default:
        BaseLoadMoreModule.b(this.layoutManager, this.loadMoreModule);
        break;
    }
  }
}
