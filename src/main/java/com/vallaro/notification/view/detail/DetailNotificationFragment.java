package com.vallaro.notification.view.detail;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.vallaro.core.base.BaseFragment;
import com.vallaro.notification.R$layout;
import com.vallaro.notification.R$string;
import com.vallaro.notification.model.DeleteNotificationRequest;
import com.vallaro.notification.model.ItemNotification;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.DeleteErrorHandler;
import unnamed.DeleteSuccessHandler;
import unnamed.FragmentDetailNotificationBinding;
import unnamed.FragmentDetailNotificationBindingImpl;
import unnamed.NavControllerExt;
import unnamed.NotificationRepository;
import unnamed.NotificationViewModel;
import unnamed.NotificationViewModelImpl;
import unnamed.StringBuilders;
import unnamed.cw7;
import unnamed.dw7;
import unnamed.e08;
import unnamed.ew7;
import unnamed.f08;
import unnamed.fj7;
import unnamed.iz7;
import unnamed.pv7;
import unnamed.pw7;
import unnamed.tj7;
import unnamed.vx8;
import unnamed.xi7;
import unnamed.xy7;

@ew7(
   d1 = {"\u00008\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\u0000\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0010\u001a\u00020\u0011H\u0002J\b\u0010\u0012\u001a\u00020\u0011H\u0002J\u001a\u0010\u0013\u001a\u00020\u00112\u0006\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u0016J\b\u0010\u0018\u001a\u00020\u0011H\u0016J\b\u0010\u0019\u001a\u00020\u0011H\u0002R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0014\u0010\u0007\u001a\u00020\bX\u0096\u0004\u00a2\u0006\b\n\u0000\u001a\u0004\b\t\u0010\nR\u001b\u0010\u000b\u001a\u00020\u00038VX\u0096\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\f\u0010\r\u00a8\u0006\u001a"},
   d2 = {"Lcom/vallaro/notification/view/detail/DetailNotificationFragment;", "Lcom/vallaro/core/base/BaseFragment;", "Lcom/vallaro/notification/databinding/FragmentDetailNotificationBinding;", "Lcom/vallaro/notification/viewmodel/NotificationViewModel;", "()V", "detailId", "", "layoutId", "", "getLayoutId", "()I", "viewModel", "getViewModel", "()Lcom/vallaro/notification/viewmodel/NotificationViewModel;", "viewModel$delegate", "Lkotlin/Lazy;", "initViewBinding", "", "initViewModel", "onViewCreated", "view", "Landroid/view/View;", "savedInstanceState", "Landroid/os/Bundle;", "setUpToolbar", "showDialogConfirmDeleteNotification", "ph-notification_release"},
   mv = {1, 7, 1},
   xi = 48
)
public final class DetailNotificationFragment extends BaseFragment<FragmentDetailNotificationBinding, NotificationViewModel> {
   public Map<Integer, View> _$_findViewCache;
   public long detailId;
   public final int layoutId;
   public final cw7 viewModel$delegate;

   public DetailNotificationFragment() {
      this.viewModel$delegate = pv7.r2(dw7.NONE, new ViewModelResolver(this, null, null));
      this.layoutId = R$layout.fragment_detail_notification;
      this._$_findViewCache = new LinkedHashMap<>();
   }

   private final void initViewBinding() {
      FragmentDetailNotificationBinding binding = (FragmentDetailNotificationBinding)this.getViewBinding();
      binding.swipeRefreshLayout.setOnRefreshListener(() -> initViewBinding$lambda$9$lambda$8(this, binding));
   }

   public static final void initViewBinding$lambda$9$lambda$8(DetailNotificationFragment this$0, FragmentDetailNotificationBinding $this_apply) {
      ItemNotification notification = this$0.getViewModel().notification.e();
      if (notification != null) {
         this$0.getViewModel().loadNotification(notification.id);
         $this_apply.swipeRefreshLayout.setRefreshing(false);
      }
   }

   private final void initViewModel() {
      Bundle arguments = this.getArguments();
      long id;
      if (arguments != null) {
         id = arguments.getLong("ARG_DETAIL_NOTIFICATION_ID", 0L);
      } else {
         id = 0L;
      }

      this.detailId = id;
      this.getViewModel().loadNotification(this.detailId);
      NotificationViewModel viewModel = this.getViewModel();
      viewModel.closeEvent.g(this, unit -> initViewModel$lambda$6$lambda$1(this, unit));
      viewModel.notification.g(this, notification -> initViewModel$lambda$6$lambda$5(this, notification));
   }

   public static final void initViewModel$lambda$6$lambda$1(DetailNotificationFragment this$0, pw7 unit) {
      NavController controller = NavHostFragment.findNavController(this$0);
      NavControllerExt.goBack(controller);
   }

   public static final void initViewModel$lambda$6$lambda$5(DetailNotificationFragment this$0, ItemNotification notification) {
      FragmentDetailNotificationBinding binding = this$0.getViewBinding();
      WebView webView = binding.webView;
      byte[] bytes = StringBuilders.of("<header><meta name=\u2018viewport\u2019 content=\u2018width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0\u2019><style>img {max-width: 100%; height: auto;}</style></header>")
            .append(notification.content).toString().getBytes(vx8.b);
      String encoded = Base64.encodeToString(bytes, 1);
      webView.loadData(encoded, "text/html", "base64");
      binding.setOnDeleteClick(view -> initViewModel$lambda$6$lambda$5$lambda$4$lambda$3(this$0, view));
      ((FragmentDetailNotificationBindingImpl)binding).notification = notification;
   }

   public static final void initViewModel$lambda$6$lambda$5$lambda$4$lambda$3(DetailNotificationFragment this$0, View view) {
      this$0.showDialogConfirmDeleteNotification();
   }

   public static final void setUpToolbar$lambda$0(DetailNotificationFragment this$0, View view) {
      NavController controller = NavHostFragment.findNavController(this$0);
      NavControllerExt.goBack(controller);
   }

   private final void showDialogConfirmDeleteNotification() {
      String title = this.getString(R$string.are_you_sure);
      String message = this.getString(R$string.confirm_remove_notification_detail);
      e08.g(message, "getString(R.string.confi\u2026move_notification_detail)");

      // Deletes the shown notification once the dialog is confirmed
      final class DeleteNotificationAction extends f08 implements xy7 {
         public DeleteNotificationAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            NotificationViewModel viewModel = DetailNotificationFragment.this.getViewModel();
            long notificationId = DetailNotificationFragment.this.detailId;
            NotificationViewModelImpl viewModelImpl = (NotificationViewModelImpl)viewModel;
            viewModelImpl.loading.k(Boolean.TRUE);
            NotificationRepository repository = viewModelImpl.repository;
            List logIds = pv7.w2(notificationId);
            xi7 completable = repository.api.deleteNotifications(new DeleteNotificationRequest(logIds)).p(viewModelImpl.schedulers.io()).l(viewModelImpl.schedulers.ui()).e(() -> NotificationViewModelImpl.onDeleteFinished(viewModelImpl));
            iz7 onSuccess = new DeleteSuccessHandler(viewModelImpl);
            tj7 successAction = value -> NotificationViewModelImpl.onDeleteSuccess(onSuccess, value);
            iz7 onError = new DeleteErrorHandler(viewModelImpl);
            fj7 disposable = completable.n(successAction, error -> NotificationViewModelImpl.onDeleteError(onError, error));
            viewModelImpl.addToDisposables(disposable);
            return pw7.a;
         }
      }

      this.showIOSDialogWithNegative(title, message, this.getString(R$string.txt_confirm), this.getString(R$string.txt_cancel), (xy7)(new DeleteNotificationAction()), (xy7)EmptyAction.instance);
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
      e08.h(view, "view");
      super.onViewCreated(view, savedInstanceState);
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
      this._$_clearFindViewByIdCache();
   }
}
