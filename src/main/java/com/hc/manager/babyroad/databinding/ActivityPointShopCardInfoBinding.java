/*
 * Exposes the fourteen views of the activity_point_shop_card_info layout as final typed fields.
 * The inflate overloads build the tree and the bind overloads wrap an existing one. Either way the
 * library creates ActivityPointShopCardInfoBindingImpl, which finds the views and passes them
 * through the protected constructor. Text, counts and click handling come from the code that holds
 * the binding, because nothing here writes to a view.
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hc.manager.babyroad.R;

public abstract class ActivityPointShopCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView buyBtn;

  /**
   * A CardView from the androidx cardview library, so its card-specific methods are available
   * without a cast.
   */
  @NonNull
  public final CardView headCard;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final LinearLayout imageLayout;

  /**
   * Separate from titleText, which sits in titleLayout. Each TextView gets its content only from
   * outside this class.
   */
  @NonNull
  public final TextView infoTitleText;

  @NonNull
  public final ImageView mineHeaderIv;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final LinearLayout pointInfoLayout;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView removeText;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow alphabetical field order. ActivityPointShopCardInfoBindingImpl passes
   * bindings[12] first because add_text holds slot 12. Changing this order requires matching
   * changes there.
   */
  protected ActivityPointShopCardInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addText, ImageView backBtn, TextView buyBtn, CardView headCard,
      ConstraintLayout headLayout, LinearLayout imageLayout, TextView infoTitleText,
      ImageView mineHeaderIv, TextView numberText, LinearLayout pointInfoLayout, TextView pointText,
      TextView removeText, ConstraintLayout titleLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addText = addText;
    this.backBtn = backBtn;
    this.buyBtn = buyBtn;
    this.headCard = headCard;
    this.headLayout = headLayout;
    this.imageLayout = imageLayout;
    this.infoTitleText = infoTitleText;
    this.mineHeaderIv = mineHeaderIv;
    this.numberText = numberText;
    this.pointInfoLayout = pointInfoLayout;
    this.pointText = pointText;
    this.removeText = removeText;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityPointShopCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointShopCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, nothing is attached even when attachToRoot is true, following
    // LayoutInflater.
    return ViewDataBinding.<ActivityPointShopCardInfoBinding>inflateInternal(inflater, R.layout.activity_point_shop_card_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointShopCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointShopCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places getRoot() itself.
    return ViewDataBinding.<ActivityPointShopCardInfoBinding>inflateInternal(inflater, R.layout.activity_point_shop_card_info, null, false, component);
  }

  public static ActivityPointShopCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointShopCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must be the root of an activity_point_shop_card_info tree.
    return (ActivityPointShopCardInfoBinding)bind(component, view, R.layout.activity_point_shop_card_info);
  }
}
