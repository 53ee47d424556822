/*
 * Exposes the 31 views of the user-info fragment layout as typed final fields and provides the
 * static factories that create a binding for it. The inflate overloads inflate
 * R.layout.fragment_ng_user_info through ViewDataBinding.inflateInternal, either under a parent or
 * detached, while bind attaches to a tree already inflated from that layout. The concrete subclass
 * locates each view and passes it to the protected constructor, which assigns the fields exactly
 * once. Callers then reach the views directly through these fields.
 */
package com.normetix.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normetix.business.R;
import com.normetix.business.user.view.JnyUserSpecialTimeView;
import com.normetix.common.view.CircleImageView;
import com.normetix.common.view.lpmascustomview.NormetixCustomLinearLayout;
import com.normetix.common.view.lpmascustomview.recyclerview.NormetixRecyclerView;

@SuppressWarnings("unchecked")
public abstract class FragmentNgUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageEye;

  @NonNull
  public final ImageView imageMessageBox;

  /**
   * A CircleImageView from the common view package, while the two other image fields are plain
   * ImageView.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LinearLayout llayoutCheckMoreClass;

  @NonNull
  public final LinearLayout llayoutDynamics;

  @NonNull
  public final LinearLayout llayoutFans;

  /**
   * One of three fields typed NormetixCustomLinearLayout, alongside llayoutNormalUser and
   * llayoutUserInfo.
   */
  @NonNull
  public final NormetixCustomLinearLayout llayoutNormalMyOrder;

  @NonNull
  public final NormetixCustomLinearLayout llayoutNormalUser;

  /**
   * Holds the layout's root view, a RelativeLayout; the subclass takes it from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final RelativeLayout llayoutRoot;

  @NonNull
  public final LinearLayout llayoutSubscribe;

  @NonNull
  public final LinearLayout llayoutUserClass;

  @NonNull
  public final NormetixCustomLinearLayout llayoutUserInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as a plain RecyclerView, unlike the four other list fields, which are
   * NormetixRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerAlwaysUse;

  @NonNull
  public final NormetixRecyclerView recyclerManagerMenu;

  @NonNull
  public final NormetixRecyclerView recyclerStudyMenu;

  @NonNull
  public final NormetixRecyclerView recyclerSystemMenu;

  @NonNull
  public final NormetixRecyclerView recyclerUserClass;

  @NonNull
  public final RelativeLayout rlayoutJnyCardView;

  @NonNull
  public final RelativeLayout rlayoutMessageBox;

  @NonNull
  public final RelativeLayout rlayoutTop;

  @NonNull
  public final TextView txtClassCount;

  @NonNull
  public final TextView txtDynamicsCount;

  @NonNull
  public final TextView txtFansCount;

  @NonNull
  public final TextView txtIdentityInfo;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtRefresh;

  @NonNull
  public final TextView txtSubscribeCount;

  @NonNull
  public final TextView txtUserName;

  /**
   * Typed only as View, so only the base View API is available without a cast.
   */
  @NonNull
  public final View viewFavoriteLine;

  /**
   * The binding keeps only a reference to this JnyUserSpecialTimeView; the subclass's
   * executeBindings sets nothing on it.
   */
  @NonNull
  public final JnyUserSpecialTimeView viewJnyStudyInfo;

  /**
   * All thirty views are passed by position. Many share a type (LinearLayout, TextView,
   * NormetixRecyclerView), and a reordering in the subclass would assign the wrong view with no error
   * at runtime.
   */
  protected FragmentNgUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageEye, ImageView imageMessageBox, CircleImageView imgAvatar,
      LinearLayout llayoutCheckMoreClass, LinearLayout llayoutDynamics, LinearLayout llayoutFans,
      NormetixCustomLinearLayout llayoutNormalMyOrder, NormetixCustomLinearLayout llayoutNormalUser,
      RelativeLayout llayoutRoot, LinearLayout llayoutSubscribe, LinearLayout llayoutUserClass,
      NormetixCustomLinearLayout llayoutUserInfo, NestedScrollView nestedScrollView,
      RecyclerView recyclerAlwaysUse, NormetixRecyclerView recyclerManagerMenu,
      NormetixRecyclerView recyclerStudyMenu, NormetixRecyclerView recyclerSystemMenu,
      NormetixRecyclerView recyclerUserClass, RelativeLayout rlayoutJnyCardView,
      RelativeLayout rlayoutMessageBox, RelativeLayout rlayoutTop, TextView txtClassCount,
      TextView txtDynamicsCount, TextView txtFansCount, TextView txtIdentityInfo,
      TextView txtPhoneNumber, TextView txtRefresh, TextView txtSubscribeCount,
      TextView txtUserName, View viewFavoriteLine, JnyUserSpecialTimeView viewJnyStudyInfo) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observer array from it. Each
    // assignment below must pair an argument with the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEye = imageEye;
    this.imageMessageBox = imageMessageBox;
    this.imgAvatar = imgAvatar;
    this.llayoutCheckMoreClass = llayoutCheckMoreClass;
    this.llayoutDynamics = llayoutDynamics;
    this.llayoutFans = llayoutFans;
    this.llayoutNormalMyOrder = llayoutNormalMyOrder;
    this.llayoutNormalUser = llayoutNormalUser;
    this.llayoutRoot = llayoutRoot;
    this.llayoutSubscribe = llayoutSubscribe;
    this.llayoutUserClass = llayoutUserClass;
    this.llayoutUserInfo = llayoutUserInfo;
    this.nestedScrollView = nestedScrollView;
    this.recyclerAlwaysUse = recyclerAlwaysUse;
    this.recyclerManagerMenu = recyclerManagerMenu;
    this.recyclerStudyMenu = recyclerStudyMenu;
    this.recyclerSystemMenu = recyclerSystemMenu;
    this.recyclerUserClass = recyclerUserClass;
    this.rlayoutJnyCardView = rlayoutJnyCardView;
    this.rlayoutMessageBox = rlayoutMessageBox;
    this.rlayoutTop = rlayoutTop;
    this.txtClassCount = txtClassCount;
    this.txtDynamicsCount = txtDynamicsCount;
    this.txtFansCount = txtFansCount;
    this.txtIdentityInfo = txtIdentityInfo;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtRefresh = txtRefresh;
    this.txtSubscribeCount = txtSubscribeCount;
    this.txtUserName = txtUserName;
    this.viewFavoriteLine = viewFavoriteLine;
    this.viewJnyStudyInfo = viewJnyStudyInfo;
  }

  @NonNull
  public static FragmentNgUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered via
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ng_user_info, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static FragmentNgUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, but the binding still refers to
    // the layout's own root view, not to the parent.
    return ViewDataBinding.<FragmentNgUserInfoBinding>inflateInternal(inflater, R.layout.fragment_ng_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNgUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is given, so LayoutInflater creates no layout parameters from
    // the root element's layout_ attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ng_user_info, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static FragmentNgUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false, but with an
    // explicit component object that reaches the mapper which builds the binding.
    return ViewDataBinding.<FragmentNgUserInfoBinding>inflateInternal(inflater, R.layout.fragment_ng_user_info, null, false, component);
  }

  public static FragmentNgUserInfoBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_ng_user_info root. If that view already carries a
    // binding, DataBindingUtil returns it rather than creating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static FragmentNgUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, so that the mapper builds
    // this binding type for it.
    return (FragmentNgUserInfoBinding)bind(component, view, R.layout.fragment_ng_user_info);
  }
}
