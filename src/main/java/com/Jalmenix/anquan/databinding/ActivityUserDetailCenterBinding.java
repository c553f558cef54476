/*
 * Gives typed access to the views of the activity_user_detail_center layout, so callers reach each
 * one through a final field instead of calling findViewById again. Both inflate overloads build
 * the view tree and pass its root to bind. bind can also be called on its own with a view that is
 * already inflated. It looks up every child by id, stops at the first one that is missing, and
 * calls the private constructor only once all of them are found. The root must be a
 * NestedScrollView, and it also serves as the scroll field.
 */
package com.Jalmenix.anquan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.Jalmenix.anquan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;

/**
 * Instances hold only view references and do no lookups after construction, so the fields stay
 * valid only as long as the inflated tree they came from.
 */
public final class ActivityUserDetailCenterBinding implements ViewBinding {
  /**
   * This is the same object as the public scroll field. It is kept private so that getRoot is the
   * normal way to reach the top of the tree.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView charmLevel;

  @NonNull
  public final TextView charmLevelName;

  @NonNull
  public final TextView charmLevelNum;

  @NonNull
  public final ImageView charmValue;

  @NonNull
  public final TextView charmValueName;

  @NonNull
  public final TextView charmValueNum;

  /**
   * cvView is declared as a plain View, so any widget class with that id satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View cvView;

  @NonNull
  public final RecyclerView dynamicList;

  @NonNull
  public final LinearLayout giftLlt;

  @NonNull
  public final RecyclerView imgRecyclerView;

  /**
   * Although its name starts with iv, this field is a TextView, so the layout must declare a
   * TextView (or a subclass) for iv_online.
   */
  @NonNull
  public final TextView ivOnline;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final ImageView ivRealPhoto;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView labelGold;

  @NonNull
  public final ConstraintLayout levelLayout;

  @NonNull
  public final TextView likeGold;

  @NonNull
  public final LinearLayout likeLlt;

  @NonNull
  public final RecyclerView likeRv;

  @NonNull
  public final TextView likeSet;

  @NonNull
  public final ImageView llAddSocial;

  @NonNull
  public final TextView llAddTags;

  @NonNull
  public final TextView moreGift;

  @NonNull
  public final ImageView moreSetting;

  @NonNull
  public final LinearLayout myPhoto;

  @NonNull
  public final TextView photoGold;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvSocial;

  @NonNull
  public final RecyclerView rvTags;

  /**
   * scroll is never looked up by id; bind sets it to the root itself, so it and getRoot always
   * return the same instance.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout selfLabelLlt;

  @NonNull
  public final TextView tvIsHead;

  @NonNull
  public final TextView tvIsPhone;

  @NonNull
  public final TextView tvIsReal;

  @NonNull
  public final TextView tvIsWx;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitleSocial;

  @NonNull
  public final TextView tvTitleVerfy;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView userDetailTrends;

  @NonNull
  public final LinearLayout userInfoLlt;

  @NonNull
  public final ImageView verifySet;

  @NonNull
  public final LinearLayout viewGift;

  @NonNull
  public final LinearLayout viewTags;

  @NonNull
  public final LinearLayout voiceLlt;

  @NonNull
  public final TextView voiceSet;

  /**
   * This constructor is private and is reached only from bind, after every argument has been
   * checked for null. It just stores the references and validates nothing itself.
   */
  private ActivityUserDetailCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull Banner banner, @NonNull ImageView charmLevel, @NonNull TextView charmLevelName,
      @NonNull TextView charmLevelNum, @NonNull ImageView charmValue,
      @NonNull TextView charmValueName, @NonNull TextView charmValueNum, @NonNull View cvView,
      @NonNull RecyclerView dynamicList, @NonNull LinearLayout giftLlt,
      @NonNull RecyclerView imgRecyclerView, @NonNull TextView ivOnline,
      @NonNull ImageView ivRealName, @NonNull ImageView ivRealPhoto, @NonNull ImageView ivVip,
      @NonNull TextView labelGold, @NonNull ConstraintLayout levelLayout,
      @NonNull TextView likeGold, @NonNull LinearLayout likeLlt, @NonNull RecyclerView likeRv,
      @NonNull TextView likeSet, @NonNull ImageView llAddSocial, @NonNull TextView llAddTags,
      @NonNull TextView moreGift, @NonNull ImageView moreSetting, @NonNull LinearLayout myPhoto,
      @NonNull TextView photoGold, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGift, @NonNull RecyclerView rvSocial,
      @NonNull RecyclerView rvTags, @NonNull NestedScrollView scroll,
      @NonNull LinearLayout selfLabelLlt, @NonNull TextView tvIsHead,
      @NonNull TextView tvIsPhone, @NonNull TextView tvIsReal, @NonNull TextView tvIsWx,
      @NonNull TextView tvNull, @NonNull TextView tvSex, @NonNull TextView tvSign,
      @NonNull TextView tvTitleSocial, @NonNull TextView tvTitleVerfy,
      @NonNull TextView tvUsername, @NonNull TextView userDetailTrends,
      @NonNull LinearLayout userInfoLlt, @NonNull ImageView verifySet,
      @NonNull LinearLayout viewGift, @NonNull LinearLayout viewTags,
      @NonNull LinearLayout voiceLlt, @NonNull TextView voiceSet) {
    this.rootView = rootView;
    this.banner = banner;
    this.charmLevel = charmLevel;
    this.charmLevelName = charmLevelName;
    this.charmLevelNum = charmLevelNum;
    this.charmValue = charmValue;
    this.charmValueName = charmValueName;
    this.charmValueNum = charmValueNum;
    this.cvView = cvView;
    this.dynamicList = dynamicList;
    this.giftLlt = giftLlt;
    this.imgRecyclerView = imgRecyclerView;
    this.ivOnline = ivOnline;
    this.ivRealName = ivRealName;
    this.ivRealPhoto = ivRealPhoto;
    this.ivVip = ivVip;
    this.labelGold = labelGold;
    this.levelLayout = levelLayout;
    this.likeGold = likeGold;
    this.likeLlt = likeLlt;
    this.likeRv = likeRv;
    this.likeSet = likeSet;
    this.llAddSocial = llAddSocial;
    this.llAddTags = llAddTags;
    this.moreGift = moreGift;
    this.moreSetting = moreSetting;
    this.myPhoto = myPhoto;
    this.photoGold = photoGold;
    this.refreshLayout = refreshLayout;
    this.rvGift = rvGift;
    this.rvSocial = rvSocial;
    this.rvTags = rvTags;
    this.scroll = scroll;
    this.selfLabelLlt = selfLabelLlt;
    this.tvIsHead = tvIsHead;
    this.tvIsPhone = tvIsPhone;
    this.tvIsReal = tvIsReal;
    this.tvIsWx = tvIsWx;
    this.tvNull = tvNull;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
    this.tvTitleSocial = tvTitleSocial;
    this.tvTitleVerfy = tvTitleVerfy;
    this.tvUsername = tvUsername;
    this.userDetailTrends = userDetailTrends;
    this.userInfoLlt = userInfoLlt;
    this.verifySet = verifySet;
    this.viewGift = viewGift;
    this.viewTags = viewTags;
    this.voiceLlt = voiceLlt;
    this.voiceSet = voiceSet;
  }

  /**
   * The return type is narrowed from View to NestedScrollView, so callers can use scrolling
   * methods on the result without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Because no parent is given, the layout_ attributes on the layout's top element are not turned
   * into layout params. The caller must attach the root, for example through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityUserDetailCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that match it. false is passed
    // so that inflate returns the new root rather than the parent, which is what bind needs to
    // search.
    View root = inflater.inflate(R.layout.activity_user_detail_center, parent, false);
    // When attachToParent is true, a non-null parent is required. With a null parent, the addView
    // call below throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the root of this layout, not a child of it. findViewById searches
   * the view and its descendants, and the root is cast to NestedScrollView further down.
   */
  @NonNull
  public static ActivityUserDetailCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing aborts with its resource name.
    int id;
    // The labeled block works like a goto: each break skips straight past the constructor call to
    // the error code below. The id variable still holds the id that failed, so no extra
    // bookkeeping is needed.
    missingId: {
      id = R.id.banner;
      // findViewById infers its type from the assignment. If the layout uses a different view
      // class for this id, a ClassCastException is thrown here instead of returning null.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.charm_level;
      ImageView charmLevel = rootView.findViewById(id);
      if (charmLevel == null) {
        break missingId;
      }

      id = R.id.charm_level_name;
      TextView charmLevelName = rootView.findViewById(id);
      if (charmLevelName == null) {
        break missingId;
      }

      id = R.id.charm_level_num;
      TextView charmLevelNum = rootView.findViewById(id);
      if (charmLevelNum == null) {
        break missingId;
      }

      id = R.id.charm_value;
      ImageView charmValue = rootView.findViewById(id);
      if (charmValue == null) {
        break missingId;
      }

      id = R.id.charm_value_name;
      TextView charmValueName = rootView.findViewById(id);
      if (charmValueName == null) {
        break missingId;
      }

      id = R.id.charm_value_num;
      TextView charmValueNum = rootView.findViewById(id);
      if (charmValueNum == null) {
        break missingId;
      }

      id = R.id.cv_view;
      View cvView = rootView.findViewById(id);
      if (cvView == null) {
        break missingId;
      }

      id = R.id.dynamic_list;
      RecyclerView dynamicList = rootView.findViewById(id);
      if (dynamicList == null) {
        break missingId;
      }

      id = R.id.gift_llt;
      LinearLayout giftLlt = rootView.findViewById(id);
      if (giftLlt == null) {
        break missingId;
      }

      id = R.id.img_recyclerView;
      RecyclerView imgRecyclerView = rootView.findViewById(id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_online;
      TextView ivOnline = rootView.findViewById(id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_real_name;
      ImageView ivRealName = rootView.findViewById(id);
      if (ivRealName == null) {
        break missingId;
      }

      id = R.id.iv_real_photo;
      ImageView ivRealPhoto = rootView.findViewById(id);
      if (ivRealPhoto == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.label_gold;
      TextView labelGold = rootView.findViewById(id);
      if (labelGold == null) {
        break missingId;
      }

      id = R.id.level_layout;
      ConstraintLayout levelLayout = rootView.findViewById(id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.like_gold;
      TextView likeGold = rootView.findViewById(id);
      if (likeGold == null) {
        break missingId;
      }

      id = R.id.like_llt;
      LinearLayout likeLlt = rootView.findViewById(id);
      if (likeLlt == null) {
        break missingId;
      }

      id = R.id.like_rv;
      RecyclerView likeRv = rootView.findViewById(id);
      if (likeRv == null) {
        break missingId;
      }

      id = R.id.like_set;
      TextView likeSet = rootView.findViewById(id);
      if (likeSet == null) {
        break missingId;
      }

      id = R.id.ll_add_social;
      ImageView llAddSocial = rootView.findViewById(id);
      if (llAddSocial == null) {
        break missingId;
      }

      id = R.id.ll_add_tags;
      TextView llAddTags = rootView.findViewById(id);
      if (llAddTags == null) {
        break missingId;
      }

      id = R.id.more_gift;
      TextView moreGift = rootView.findViewById(id);
      if (moreGift == null) {
        break missingId;
      }

      id = R.id.more_setting;
      ImageView moreSetting = rootView.findViewById(id);
      if (moreSetting == null) {
        break missingId;
      }

      id = R.id.my_photo;
      LinearLayout myPhoto = rootView.findViewById(id);
      if (myPhoto == null) {
        break missingId;
      }

      id = R.id.photo_gold;
      TextView photoGold = rootView.findViewById(id);
      if (photoGold == null) {
        break missingId;
      }

      // The resource name refreshLayout is camel case, unlike most ids here. The layout must use
      // exactly this name, or the lookup returns null and bind fails.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = rootView.findViewById(id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.rv_social;
      RecyclerView rvSocial = rootView.findViewById(id);
      if (rvSocial == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      // This cast has no null check because the root is never null. If the root is not a
      // NestedScrollView, a ClassCastException is thrown here, after earlier children were found
      // but before the rest are looked up.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.self_label_llt;
      LinearLayout selfLabelLlt = rootView.findViewById(id);
      if (selfLabelLlt == null) {
        break missingId;
      }

      id = R.id.tv_is_head;
      TextView tvIsHead = rootView.findViewById(id);
      if (tvIsHead == null) {
        break missingId;
      }

      id = R.id.tv_is_phone;
      TextView tvIsPhone = rootView.findViewById(id);
      if (tvIsPhone == null) {
        break missingId;
      }

      id = R.id.tv_is_real;
      TextView tvIsReal = rootView.findViewById(id);
      if (tvIsReal == null) {
        break missingId;
      }

      id = R.id.tv_is_wx;
      TextView tvIsWx = rootView.findViewById(id);
      if (tvIsWx == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = rootView.findViewById(id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_title_social;
      TextView tvTitleSocial = rootView.findViewById(id);
      if (tvTitleSocial == null) {
        break missingId;
      }

      id = R.id.tv_title_verfy;
      TextView tvTitleVerfy = rootView.findViewById(id);
      if (tvTitleVerfy == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.user_detail_trends;
      TextView userDetailTrends = rootView.findViewById(id);
      if (userDetailTrends == null) {
        break missingId;
      }

      id = R.id.user_info_llt;
      LinearLayout userInfoLlt = rootView.findViewById(id);
      if (userInfoLlt == null) {
        break missingId;
      }

      id = R.id.verify_set;
      ImageView verifySet = rootView.findViewById(id);
      if (verifySet == null) {
        break missingId;
      }

      id = R.id.view_gift;
      LinearLayout viewGift = rootView.findViewById(id);
      if (viewGift == null) {
        break missingId;
      }

      id = R.id.view_tags;
      LinearLayout viewTags = rootView.findViewById(id);
      if (viewTags == null) {
        break missingId;
      }

      id = R.id.voice_llt;
      LinearLayout voiceLlt = rootView.findViewById(id);
      if (voiceLlt == null) {
        break missingId;
      }

      id = R.id.voice_set;
      TextView voiceSet = rootView.findViewById(id);
      if (voiceSet == null) {
        break missingId;
      }

      // Execution reaches this point only when every lookup succeeded, so every argument is
      // non-null. The root is cast again, so the private rootView and the public scroll field
      // point to the same object.
      return new ActivityUserDetailCenterBinding((NestedScrollView) rootView, banner, charmLevel,
          charmLevelName, charmLevelNum, charmValue, charmValueName, charmValueNum, cvView,
          dynamicList, giftLlt, imgRecyclerView, ivOnline, ivRealName, ivRealPhoto, ivVip,
          labelGold, levelLayout, likeGold, likeLlt, likeRv, likeSet, llAddSocial, llAddTags,
          moreGift, moreSetting, myPhoto, photoGold, refreshLayout, rvGift, rvSocial, rvTags,
          scroll, selfLabelLlt, tvIsHead, tvIsPhone, tvIsReal, tvIsWx, tvNull, tvSex, tvSign,
          tvTitleSocial, tvTitleVerfy, tvUsername, userDetailTrends, userInfoLlt, verifySet, viewGift,
          viewTags, voiceLlt, voiceSet);
    }
    // getResourceName turns the id into the full package:type/entry form. For example, if tv_sign
    // were missing, id would still hold R.id.tv_sign and the message would end with id/tv_sign.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException whose message names the missing view, so
    // callers cannot catch a missing view separately from other null errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
