/*
 * Exposes seventeen views of the fragment_mine layout as public final fields, which a subclass
 * assigns once through the protected constructor and which never change afterwards. Static inflate
 * overloads build the layout via ViewDataBinding.inflateInternal with R.layout.fragment_mine, and
 * bind overloads attach to an existing view via ViewDataBinding.bind; each result is cast to this
 * type. Overloads without a component parameter add DataBindingUtil.getDefaultComponent() and call
 * the deprecated overloads that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hc.manager.babyroad.R;

/**
 * Data binding base for fragment_mine; each field is a view from the layout and stays fixed after
 * the constructor runs.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * bottomLayout1 to bottomLayout3 come from slots 15, 16 and 17, the last three ids registered.
   * They still head the parameter list because parameters follow alphabetical field names.
   */
  @NonNull
  public final LinearLayout bottomLayout1;

  @NonNull
  public final LinearLayout bottomLayout2;

  @NonNull
  public final LinearLayout bottomLayout3;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView lessonText;

  @NonNull
  public final TextView memberTime;

  @NonNull
  public final TextView memberToPay;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView mineAgeText;

  @NonNull
  public final ImageView mineEditIv;

  @NonNull
  public final ImageView mineHeaderIv;

  @NonNull
  public final TextView mineNameText;

  /**
   * Set from slot 4 (R.id.mine_v_code_text) although it is the thirteenth view parameter. Reading
   * position 13 as slot 13 would give noticeLayout's LinearLayout instead.
   */
  @NonNull
  public final TextView mineVCodeText;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final TextView points;

  @NonNull
  public final ImageView toLessonPic;

  @NonNull
  public final TextView toPay;

  /**
   * The parameter order here must match the argument order passed by FragmentMineBindingImpl,
   * which casts each one out of its bindings array.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout1, LinearLayout bottomLayout2, LinearLayout bottomLayout3,
      LinearLayout centerLayout, TextView lessonText, TextView memberTime, TextView memberToPay,
      TextView messageText, TextView mineAgeText, ImageView mineEditIv, ImageView mineHeaderIv,
      TextView mineNameText, TextView mineVCodeText, LinearLayout noticeLayout, TextView points,
      ImageView toLessonPic, TextView toPay) {
    // The parent is constructed first; the subclass passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout1 = bottomLayout1;
    this.bottomLayout2 = bottomLayout2;
    this.bottomLayout3 = bottomLayout3;
    this.centerLayout = centerLayout;
    this.lessonText = lessonText;
    this.memberTime = memberTime;
    this.memberToPay = memberToPay;
    this.messageText = messageText;
    this.mineAgeText = mineAgeText;
    this.mineEditIv = mineEditIv;
    this.mineHeaderIv = mineHeaderIv;
    this.mineNameText = mineNameText;
    this.mineVCodeText = mineVCodeText;
    this.noticeLayout = noticeLayout;
    this.points = points;
    this.toLessonPic = toLessonPic;
    this.toPay = toPay;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends layout parameters without adding the view; with true,
    // the view is added. The binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no container layout parameters and no attachment.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload, which performs the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
