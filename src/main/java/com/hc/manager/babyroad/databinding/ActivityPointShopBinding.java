/*
 * Exposes the nineteen views of the activity_point_shop layout as final typed fields. The inflate
 * overloads create the tree from the layout, and the bind overloads wrap an existing one. In both
 * cases the library hands the work to ActivityPointShopBindingImpl, which finds each view and
 * passes it up through the protected constructor. Nothing here sets adapters, text or listeners.
 * The two RecyclerView fields and every button get their behaviour from the code that holds the
 * binding.
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hc.manager.babyroad.R;

public abstract class ActivityPointShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageButton leftBtn;

  /**
   * Typed as a plain View, like rightPoint and topBg, so only View methods can be used without a
   * cast.
   */
  @NonNull
  public final View leftPoint;

  @NonNull
  public final TextView mineAgeText;

  @NonNull
  public final ImageView mineHeaderIv;

  @NonNull
  public final TextView mineNameText;

  /**
   * This binding sets no adapter or layout manager on pageRecyclerview or shopCardRecyclerview, so
   * the caller must supply both before either list shows any item.
   */
  @NonNull
  public final RecyclerView pageRecyclerview;

  @NonNull
  public final LinearLayout pointInfoLayout;

  @NonNull
  public final TextView pointRuleText;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView pointValueText;

  @NonNull
  public final TextView pointsMallText;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final View rightPoint;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final RecyclerView shopCardRecyclerview;

  @NonNull
  public final TextView showShareText;

  @NonNull
  public final View topBg;

  /**
   * Parameters are in alphabetical order of field name, not layout order.
   * ActivityPointShopBindingImpl passes bindings[2] first because back_btn holds slot 2. Any
   * change to this order must be matched there, or views land in the wrong fields or fail their
   * casts.
   */
  protected ActivityPointShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, LinearLayout headerLayout, ImageButton leftBtn, View leftPoint,
      TextView mineAgeText, ImageView mineHeaderIv, TextView mineNameText,
      RecyclerView pageRecyclerview, LinearLayout pointInfoLayout, TextView pointRuleText,
      TextView pointText, TextView pointValueText, TextView pointsMallText, ImageButton rightBtn,
      View rightPoint, ImageView shareImage, RecyclerView shopCardRecyclerview,
      TextView showShareText, View topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.headerLayout = headerLayout;
    this.leftBtn = leftBtn;
    this.leftPoint = leftPoint;
    this.mineAgeText = mineAgeText;
    this.mineHeaderIv = mineHeaderIv;
    this.mineNameText = mineNameText;
    this.pageRecyclerview = pageRecyclerview;
    this.pointInfoLayout = pointInfoLayout;
    this.pointRuleText = pointRuleText;
    this.pointText = pointText;
    this.pointValueText = pointValueText;
    this.pointsMallText = pointsMallText;
    this.rightBtn = rightBtn;
    this.rightPoint = rightPoint;
    this.shareImage = shareImage;
    this.shopCardRecyclerview = shopCardRecyclerview;
    this.showShareText = showShareText;
    this.topBg = topBg;
  }

  @NonNull
  public static ActivityPointShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a null root means the view is never attached, whatever attachToRoot
    // says.
    return ViewDataBinding.<ActivityPointShopBinding>inflateInternal(inflater, R.layout.activity_point_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a parent or
    // set it as the content view.
    return ViewDataBinding.<ActivityPointShopBinding>inflateInternal(inflater, R.layout.activity_point_shop, null, false, component);
  }

  public static ActivityPointShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_point_shop tree; the result is cast to this type.
    return (ActivityPointShopBinding)bind(component, view, R.layout.activity_point_shop);
  }
}
