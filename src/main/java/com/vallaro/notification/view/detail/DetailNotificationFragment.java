/*
 * Shows one notification in detail and lets the user delete it. onViewCreated first wires the
 * swipe-to-refresh, then reads the id from the arguments, starts the load and observes the view
 * model. Each notification it emits is wrapped in an HTML header, base64-encoded into the WebView,
 * and bound along with a delete click that opens a confirmation dialog. Confirming calls the
 * delete API for detailId through the view model's repository and schedulers. A closeEvent
 * emission or the toolbar back button navigates up, and onDestroyView clears the cached view
 * lookups.
 */
package com.vallaro.notification.view.detail;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.vallaro.core.base.BaseFragment;
import com.vallaro.notification.R;
import com.vallaro.notification.databinding.FragmentDetailNotificationBinding;
import com.vallaro.notification.model.DeleteNotificationRequest;
import com.vallaro.notification.model.ItemNotification;
import com.vallaro.notification.viewmodel.NotificationViewModel;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import unnamed.DeleteErrorHandler;
import unnamed.DeleteSuccessHandler;
import unnamed.NavigationUtils;
import unnamed.NotificationRepository;
import unnamed.NotificationViewModelImpl;

public final class DetailNotificationFragment extends BaseFragment<FragmentDetailNotificationBinding, NotificationViewModel> {
   public Map<Integer, View> _$_findViewCache;
   /**
    * Set in initViewModel; it is 0 when the arguments or the key are missing. The delete action
    * reads this id, not the id of the loaded notification.
    */
   public long detailId;
   public final int layoutId;
   /**
    * Resolved on the first getViewModel call with no synchronization (NONE), so it must only be
    * read from one thread.
    */
   public final Lazy viewModel$delegate;

   public DetailNotificationFragment() {
      // The null qualifier and null parameters make ViewModelResolver ask Koin for the default
      // NotificationViewModel binding.
      this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, null, null));
      this.layoutId = R.layout.fragment_detail_notification;
      this._$_findViewCache = new LinkedHashMap<>();
   }

   private final void initViewBinding() {
      FragmentDetailNotificationBinding binding = (FragmentDetailNotificationBinding)this.getViewBinding();
      // The listener captures this binding, so it stays tied to the view that existed when it was
      // set.
      binding.swipeRefreshLayout.setOnRefreshListener(() -> initViewBinding$lambda$9$lambda$8(this, binding));
   }

   public static final void initViewBinding$lambda$9$lambda$8(DetailNotificationFragment this$0, FragmentDetailNotificationBinding $this_apply) {
      ItemNotification notification = this$0.getViewModel().notification.getValue();
      // Reloads by the id of the notification currently held, not detailId; if none has loaded
      // yet, a pull does nothing.
      if (notification != null) {
         this$0.getViewModel().loadNotification(notification.id);
      }
      // The spinner is stopped at once, without waiting for the reload to finish.
      $this_apply.swipeRefreshLayout.setRefreshing(false);
   }

   private final void initViewModel() {
      Bundle arguments = this.getArguments();
      long id;
      if (arguments != null) {
         // A missing key gives 0L, and that value is still passed to loadNotification below.
         id = arguments.getLong("ARG_DETAIL_NOTIFICATION_ID", 0L);
      } else {
         id = 0L;
      }

      this.detailId = id;
      // The load starts before the observers attach; LiveData still hands its latest value to an
      // observer once it is active, so no result is lost.
      this.getViewModel().loadNotification(this.detailId);
      NotificationViewModel viewModel = this.getViewModel();
      viewModel.closeEvent.observe(this, unit -> initViewModel$lambda$6$lambda$1(this, unit));
      viewModel.notification.observe(this, notification -> initViewModel$lambda$6$lambda$5(this, notification));
   }

   public static final void initViewModel$lambda$6$lambda$1(DetailNotificationFragment this$0, Unit unit) {
      NavController controller = NavHostFragment.findNavController(this$0);
      // Any emission on closeEvent leaves the screen; the Unit payload is ignored.
      NavigationUtils.navigateUp(controller);
   }

   public static final void initViewModel$lambda$6$lambda$5(DetailNotificationFragment this$0, ItemNotification notification) {
      FragmentDetailNotificationBinding binding = this$0.getViewBinding();
      WebView webView = binding.webView;
      // The header adds a viewport meta tag and limits images to the WebView width; the
      // notification content is appended after it.
      byte[] bytes = new StringBuilder("<header><meta name=\u2018viewport\u2019 content=\u2018width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0\u2019><style>img {max-width: 100%; height: auto;}</style></header>")
            .append(notification.content).toString().getBytes(Charsets.UTF_8);
      // Flag 1 is Base64.NO_PADDING. Passing "base64" as the encoding means loadData takes the
      // HTML without percent-escaping.
      String encoded = Base64.encodeToString(bytes, 1);
      webView.loadData(encoded, "text/html", "base64");
      // The click handler and binding data are reset on every emission, so the button always acts
      // on the screen's current state.
      binding.setOnDeleteClick(view -> initViewModel$lambda$6$lambda$5$lambda$4$lambda$3(this$0, view));
      binding.setNotification(notification);
   }

   public static final void initViewModel$lambda$6$lambda$5$lambda$4$lambda$3(DetailNotificationFragment this$0, View view) {
      // Only opens the dialog; nothing is deleted until the user confirms.
      this$0.showDialogConfirmDeleteNotification();
   }

   public static final void setUpToolbar$lambda$0(DetailNotificationFragment this$0, View view) {
      NavController controller = NavHostFragment.findNavController(this$0);
      NavigationUtils.navigateUp(controller);
   }

   private final void showDialogConfirmDeleteNotification() {
      String title = this.getString(R.string.are_you_sure);
      String message = this.getString(R.string.confirm_remove_notification_detail);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.confi\u2026move_notification_detail)");

      // Deletes the shown notification once the dialog is confirmed
      final class DeleteNotificationAction extends Lambda implements Function0 {
         public DeleteNotificationAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            NotificationViewModel viewModel = DetailNotificationFragment.this.getViewModel();
            long notificationId = DetailNotificationFragment.this.detailId;
            // The cast requires the resolved view model to be NotificationViewModelImpl; any other
            // implementation throws ClassCastException here.
            NotificationViewModelImpl viewModelImpl = (NotificationViewModelImpl)viewModel;
            viewModelImpl.loading.setValue(Boolean.TRUE);
            NotificationRepository repository = viewModelImpl.repository;
            // The API takes a list of ids; here it holds only detailId.
            List logIds = CollectionsKt.listOf(notificationId);
            // The call runs on the io scheduler and its result arrives on the ui scheduler; the
            // doFinally callback runs after either success or error.
            Single<Object> completable = repository.api.deleteNotifications(new DeleteNotificationRequest(logIds)).subscribeOn(viewModelImpl.schedulers.io()).observeOn(viewModelImpl.schedulers.ui()).doFinally(() -> NotificationViewModelImpl.onDeleteFinished(viewModelImpl));
            Function1 onSuccess = new DeleteSuccessHandler(viewModelImpl);
            Consumer successAction = value -> NotificationViewModelImpl.onDeleteSuccess(onSuccess, value);
            Function1 onError = new DeleteErrorHandler(viewModelImpl);
            Disposable disposable = completable.subscribe(successAction, error -> NotificationViewModelImpl.onDeleteError(onError, error));
            // The view model keeps the subscription through addToDisposables instead of the
            // fragment.
            viewModelImpl.addToDisposables(disposable);
            return Unit.INSTANCE;
         }
      }

      // Confirm runs DeleteNotificationAction, and cancel runs the shared no-op EmptyAction.
      this.showIOSDialogWithNegative(title, message, this.getString(R.string.txt_confirm), this.getString(R.string.txt_cancel), (Function0)(new DeleteNotificationAction()), (Function0)EmptyAction.instance);
   }

   @Override
   public int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public NotificationViewModel getViewModel() {
      return (NotificationViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The binding is wired before the view model so the refresh listener exists before any data
      // arrives.
      this.initViewBinding();
      this.initViewModel();
   }

   @Override
   public void setUpToolbar() {
      super.setUpToolbar();
      ((FragmentDetailNotificationBinding)this.getViewBinding()).toolbar.setOnBackClick(view -> setUpToolbar$lambda$0(this, view));
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      this._$_findViewCache.clear();
   }

   @Override
   public View _$_findCachedViewById(int id) {
      // Only non-null lookups are cached; a miss or a missing root view returns null and is
      // retried on the next call.
      Map<Integer, View> cache = this._$_findViewCache;
      View view = (View)cache.get(id);
      View result = view;
      if (view == null) {
         view = this.getView();
         if (view != null) {
            view = view.findViewById(id);
            result = view;
            if (view == null) {
               return result;
            }

            cache.put(id, view);
            result = view;
         } else {
            result = null;
         }
      }

      return result;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing after the view is destroyed stops later lookups from returning views of the old
      // hierarchy once the view is recreated.
      this._$_clearFindViewByIdCache();
   }
}
