/*
 * Shows feed posts as RecyclerView rows and reacts to taps on them. The adapter inflates one
 * layout for every row, and on each bind hands its shared timer map to the holder before the
 * holder fills its views from one ListBean and attaches click handlers. Follow, like and chat taps
 * go to static helpers that post to the server through OkGo; follow and chat change the row after
 * success, while like changes bean and row at once. Voice clips play through the AudioUtil
 * singleton, and each row's progress timer is stored in the adapter map so cancelAllTimers can
 * stop them.
 */
package com.Jalmenix.anquan.ui.dynamic.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.adapter.BaseRecyclerMoreAdapter;
import com.Jalmenix.anquan.base.api.ApiUrls;
import com.Jalmenix.anquan.bean.base.ChatAccostBean;
import com.Jalmenix.anquan.bean.base.CommonBean;
import com.Jalmenix.anquan.bean.dynamic.DynamicListBean.ListBean;
import com.Jalmenix.anquan.bean.home.StartChatBean;
import com.Jalmenix.anquan.bean.message.RemindAccostBean;
import com.Jalmenix.anquan.callback.CallBack;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.callback.MyServerException;
import com.Jalmenix.anquan.dialog.ChatGuideAccostDialog;
import com.Jalmenix.anquan.dialog.ChatGuideRealDialog;
import com.Jalmenix.anquan.dialog.ChatGuidetureManDialog;
import com.Jalmenix.anquan.kit.vip.utils.VipUtils;
import com.Jalmenix.anquan.callback.FinishListener;
import com.Jalmenix.anquan.ui.dynamic.activity.DynamicDetailNewActivity;
import com.Jalmenix.anquan.ui.dynamic.dialog.PayPortraitDialog;
import com.Jalmenix.anquan.ui.home.UserDetailNewActivity;
import com.Jalmenix.anquan.ui.voice.VoiceWindowPlayer;
import com.Jalmenix.anquan.utils.AudioUtil;
import com.Jalmenix.anquan.utils.ClickUtils;
import com.Jalmenix.anquan.utils.ImageLoadeUtils;
import com.Jalmenix.anquan.utils.PUtil;
import com.Jalmenix.anquan.utils.RouterUtilKt;
import com.Jalmenix.anquan.utils.Shareds;
import com.Jalmenix.anquan.utils.SpUtils;
import com.Jalmenix.anquan.utils.StringUtils;
import com.Jalmenix.anquan.utils.ToastUtil;
import com.Jalmenix.anquan.utils.UmEvent;
import com.Jalmenix.anquan.utils.Utils;
import com.Jalmenix.anquan.view.LineWaveVoiceView;
import com.Jalmenix.anquan.view.SmallGSYVideoPlayer;
import com.Jalmenix.anquan.view.popwindow.DynamicMorePopup;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import io.rong.common.CountDownTimer;

import net.center.blurview.ShapeBlurView;

/**
 * Row adapter over ListBean items; the item list comes from BaseRecyclerMoreAdapter as mDatas.
 */
public class DynamicItemAdapter extends BaseRecyclerMoreAdapter<ListBean> {

    /**
     * This adapter's voice timers, which its holders register on bind; cancelAllTimers stops them.
     * Keys are ProgressBar hash codes, so each progress bar holds at most one entry.
     */
    private SparseArray<CountDownTimer> countDownMap;
    /**
     * Activity used for inflating rows; the holders take their own context from the inflated view
     * instead.
     */
    private FragmentActivity mContext;
    private static int VIEW_TYPE_TOP = 1;
    private static int VIEW_TYPE_NORMAL = 2;

    /**
     * The timer map is created here so it is never null for holders bound later.
     */
    public DynamicItemAdapter(FragmentActivity context) {
        super(context);
        mContext = context;
        countDownMap = new SparseArray<>();
    }


    /**
     * One feed row. Its fields are filled by ButterKnife from the layout ids in the annotations,
     * and bind must run again for every new position because a recycled row keeps whatever the
     * previous item left in it.
     */
    public static class DynamicItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_attention)
        TextView tv_attention;
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.iv_head_bg)
        ImageView mIvHeadBg;

        @BindView(R.id.tv_sex)
        TextView tv_sex;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_content)
        ExpandableTextView tv_content;
        @BindView(R.id.ll_voice)
        View iv_voice_bg;
        @BindView(R.id.lvv)
        LineWaveVoiceView lvv;
        @BindView(R.id.tv_voice_time)
        TextView tv_voice_time;
        @BindView(R.id.progress)
        ProgressBar progress;
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        @BindView(R.id.iv_real_name)
        ImageView ivRealName;
        @BindView(R.id.iv_voice_bt)
        ImageView startVoice;
        @BindView(R.id.iv_one)
        ImageView iv_one;
        @BindView(R.id.iv_two)
        ImageView iv_two;
        @BindView(R.id.iv_three)
        ImageView iv_three;
        @BindView(R.id.iv_four)
        ImageView iv_four;
        @BindView(R.id.iv_five)
        ImageView iv_five;
        @BindView(R.id.iv_six)
        ImageView iv_six;
        @BindView(R.id.tv_zan)
        TextView tv_zan;
        @BindView(R.id.tv_pinglun)
        TextView tv_pinglun;
        @BindView(R.id.photo_price)
        TextView photo_price;
        @BindView(R.id.layout_is_lock)
        LinearLayout layout_is_lock;
        @BindView(R.id.bur_im)
        ShapeBlurView bur_im;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.player)
        public SmallGSYVideoPlayer mVideoPlayer;
        @BindView(R.id.tv_sign)
        TextView tvSign;
        @BindView(R.id.ll_sign)
        LinearLayout llSign;
        @BindView(R.id.tv_sign_time)
        TextView tvSignTime;
        @BindView(R.id.ll_online)
        View ll_online;
        @BindView(R.id.view_chat_accost)
        ImageView ivChatAccose;
        @BindView(R.id.more)
        View more;

        /**
         * Context of the row's view, used for resources, image loading and starting activities.
         */
        private Context mContext;
        /** The adapter's timer map, handed over on bind. */
        private SparseArray<CountDownTimer> countDownMap;
        /**
         * Built anew on each onDuration call for that clip's duration; the previous one is
         * cancelled.
         */
        public CountDownTimer countDownTimer;
        /**
         * Chooses which actions a row shows: 1 hides both the more button and the chat button, 2
         * hides only the chat button, and any other value leaves them to the other rules in bind.
         * It must be set before bind to take effect for that bind.
         */
        private int dynamicType;

        public void setDynamicType(int dynamicType) {
            this.dynamicType = dynamicType;
        }

        /**
         * ButterKnife.bind needs the finished itemView, so it runs after super; from then on every
         * annotated field refers to a view in this row.
         */
        public DynamicItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows the voice bar and sizes it by clip length in seconds. Lengths up to 5 get the base
         * width; longer clips add PUtil.dip2px of half a unit per extra second, so a 15-second
         * clip adds dip2px(5.0f) and a 25-second clip adds dip2px(10.0f). The width is only
         * written into the layout params, so it shows on the next layout pass.
         */
        private void setFlVoiceLenght(int lenght) {
            iv_voice_bg.setVisibility(View.VISIBLE);
            lvv.setVisibility(View.VISIBLE);
            tv_voice_time.setVisibility(View.VISIBLE);
            progress.setVisibility(View.VISIBLE);
            // The double-prime mark after the number labels the value as seconds.
            tv_voice_time.setText(lenght + "″");
            int minWidth = (int) (mContext.getResources().getDimension(R.dimen.item_voide_length));
            float baseWidth = mContext.getResources().getDimension(R.dimen.item_voide_length);
            if (lenght <= 5) {
                iv_voice_bg.getLayoutParams().width = minWidth;
            } else {
                iv_voice_bg.getLayoutParams().width = (int) (baseWidth + PUtil.dip2px((lenght - 5) * 0.5f));
            }
        }


        /**
         * Writes one item into the row. Visibilities and listeners are set on each call, in both
         * branches of each choice, because this holder may still show an earlier item; a branch
         * that set a view in only one case would carry that item's look into the next. position is
         * captured by the follow handler and used as the video player's play position and tag.
         */
        public void bind(ListBean bean, int position) {

            // Compares the post's author id with the logged-in user's id; own posts hide the chat
            // button and may show the status label.
            boolean isSelf = bean.getUser_id() == Shareds.getInstance().getUserId();
            if (bean.getIs_followed() == 1) {
                tv_attention.setText("已关注");
                tv_attention.setTextColor(Color.parseColor("#999999"));
                tv_attention.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.day_task_item_no));
            } else {
                tv_attention.setText("关注");
                tv_attention.setTextColor(Color.parseColor("#FFFFFF"));
                tv_attention.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_red_round_button));
            }

            ImageLoadeUtils.loadImage(bean.getAvatar(), iv_head);
            // The VIP branch styles the name through VipUtils, while the other branch resets the
            // colour to white and removes any paint shader, so a row that showed a VIP before does
            // not keep the VIP name style.
            if (bean.getIs_vip() == 1) {
                mIvHeadBg.setBackgroundResource(R.mipmap.vip_head_bg);
                mIvHeadBg.setVisibility(View.VISIBLE);
                VipUtils.setNickNameColor(tv_name);
                ivVip.setVisibility(View.VISIBLE);
            } else {
                mIvHeadBg.setVisibility(View.GONE);
                tv_name.setTextColor(Color.parseColor("#ffffff"));
                tv_name.getPaint().setShader(null);
                ivVip.setVisibility(View.GONE);
            }
            tv_name.setText(bean.getNick_name());
            tv_time.setText(bean.getPub_time());
            // Empty or null text hides the expandable content view; a type 3 post hides it again
            // further down and shows its text in the sign box instead.
            if (TextUtils.isEmpty(bean.getWords())) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setContent(bean.getWords());
            }

            ivVip.setVisibility(bean.getIs_vip() == 1 ? View.VISIBLE : View.GONE);
            ivRealName.setVisibility(bean.getAvatar_vrfy() == 1 ? View.VISIBLE : View.GONE);
            // Online status is a string read through StringUtils.isTrue rather than a number.
            ll_online.setVisibility(StringUtils.isTrue(bean.getOnline_status()) ? View.VISIBLE : View.GONE);
            ivChatAccose.setVisibility(isSelf ? View.GONE : View.VISIBLE);
            // This second call decides the final visibility: hidden for own posts and for
            // dynamicType 1 or 2, shown otherwise.
            ivChatAccose.setVisibility(isSelf || dynamicType == 1 ||
                    dynamicType == 2 ? View.GONE : View.VISIBLE);

            more.setVisibility(dynamicType == 1 ? View.GONE : View.VISIBLE);


            // Chat type "2" shows the accost icon; any other value, including null, shows the
            // message icon. toChatOrAccost uses the same test to decide what a tap does.
            ivChatAccose.setImageResource(TextUtils.equals("2", bean.getChat_type())
                    ? R.mipmap.icon_sc_chat_accost : R.mipmap.icon_sc_chat_msg);
            ivChatAccose.setOnClickListener(v -> {
                // The tap goes on only when ClickUtils.isFastClick returns true; the like handler
                // below uses the same guard.
                if (!ClickUtils.isFastClick())
                    return;
                toChatOrAccost(mContext, ivChatAccose, bean);
            });

            Drawable drawable;
            // Gender 1 gets one background and icon, every other value the other pair.
            if (bean.getGender() == 1) {
                tv_sex.setBackgroundResource(R.mipmap.sex_bog_bg);
                drawable = mContext.getResources().getDrawable(R.mipmap.sex_nan);
            } else {
                tv_sex.setBackgroundResource(R.mipmap.sex_bg);
                drawable = mContext.getResources().getDrawable(R.mipmap.sex_w_g);
            }
            // setCompoundDrawables draws with the bounds the drawable already has, so they are set
            // to its natural size first; with empty bounds the icon would draw nothing.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_sex.setCompoundDrawables(drawable, null, null, null);
            tv_sex.setText(bean.getAge() + "");

            Drawable drawableZan;
            if (bean.getIs_liked() == 1) {
                drawableZan = mContext.getResources().getDrawable(R.mipmap.item_zan_pass);
                drawableZan.setBounds(0, 0, drawableZan.getMinimumWidth(), drawableZan.getMinimumHeight());
                tv_zan.setTextColor(Color.parseColor("#F75151"));
            } else {
                drawableZan = mContext.getResources().getDrawable(R.mipmap.item_zan);
                drawableZan.setBounds(0, 0, drawableZan.getMinimumWidth(), drawableZan.getMinimumHeight());
                tv_zan.setTextColor(mContext.getResources().getColor(R.color.colorT9));
            }
            tv_zan.setCompoundDrawables(drawableZan, null, null, null);
            // Counts of 10000 and up are shown in units of ten thousand with a W suffix, 1000 to
            // 9999 in thousands with K, smaller ones as they are; for example 12345 gives 1.2345,
            // formatted as 1.2W, and 1500 gives 1.5K. String.format uses the default locale, so
            // the decimal mark can differ between devices. Zero and negative counts both show 0.
            if (bean.getLike_num() > 0) {
                if (bean.getLike_num() >= 10000) {
                    tv_zan.setText(String.format("%.1f", bean.getLike_num() * 0.0001) + "W");
                } else if (bean.getLike_num() >= 1000) {
                    tv_zan.setText(String.format("%.1f", bean.getLike_num() * 0.001) + "K");
                } else {
                    tv_zan.setText(bean.getLike_num() + "");
                }
            } else {
                tv_zan.setText("0");
            }

            // Status -1 replaces the time with the status label, but only on the user's own posts;
            // other users' rows always show the time.
            if (bean.getStatus() == -1 && isSelf) {
                tv_status.setVisibility(View.VISIBLE);
                tv_time.setVisibility(View.GONE);
            } else {
                tv_status.setVisibility(View.GONE);
                tv_time.setVisibility(View.VISIBLE);
            }

            // Without a voice object all four voice views are hidden; with one, setFlVoiceLenght
            // shows them and sizes the bar.
            if (bean.getVoice() != null) {
                setFlVoiceLenght(bean.getVoice().getDuration());
            } else {
                iv_voice_bg.setVisibility(View.GONE);
                lvv.setVisibility(View.GONE);
                tv_voice_time.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
            }

            // Avatar taps record an analytics event before opening the author's profile; name taps
            // open the profile without the event.
            iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmEvent.onEventObject("moments_avatar", "动态-用户头像", "用户头像");
                    UserDetailNewActivity.toActivity(mContext, bean.getUser_id());
                }
            });
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailNewActivity.toActivity(mContext, bean.getUser_id());
                }
            });
            // Acts as a play/stop toggle decided by the wave view's playing state. Stop halts the
            // shared player, resets the icon and bar and cancels this row's timer; play starts the
            // clip and installs a listener that drives the row while it plays.
            iv_voice_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lvv.isPlaying()) {
                        AudioUtil.getInstance().stop();
                        lvv.stopPlay();
                        startVoice.setImageResource(R.mipmap.icon_pub_video);
                        progress.setProgress(0);
                        if (countDownTimer != null)
                            countDownTimer.cancel();
                    } else {
                        // Uses the bean's voice link; this handler sits on the voice bar, which
                        // bind shows only when the bean has a voice.
                        AudioUtil.getInstance().play(mContext, bean.getVoice().getLink());
                        AudioUtil.getInstance().setEventListener(new AudioUtil.EventListener() {
                            @Override
                            public void haveWindowPermission(boolean isHave) {
                                // The wave animation, window player and open icon start only when
                                // the callback reports the permission; with false the row is left
                                // as it was.
                                if (isHave) {
                                    VoiceWindowPlayer.getInstance().startPlayVoiceInWindow2(mContext, bean);
                                    lvv.startPlay();
                                    startVoice.setImageResource(R.mipmap.user_ic_voice_open);
                                }
                            }

                            // Receives the clip length, which also becomes the progress bar's
                            // maximum so elapsed time maps straight onto it.
                            @Override
                            public void onDuration(int duration) {
                                progress.setMax(duration);
                                // Each play builds a timer for its own duration, after cancelling the one before.
                                if (countDownTimer != null)
                                    countDownTimer.cancel();
                                countDownTimer = new CountDownTimer(duration, 50) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            // Elapsed time is the duration minus what remains;
                                            // with a duration of 3000 and 1000 left, the bar is
                                            // set to 2000 of 3000.
                                            int currentPosition = (int) (duration - millisUntilFinished);
                                            progress.setProgress(currentPosition);
                                        }

                                        @Override
                                        public void onFinish() {
                                            // At the end the bar and the play icon return to their
                                            // idle state.
                                            progress.setProgress(0);
                                            startVoice.setImageResource(R.mipmap.icon_pub_video);
                                        }
                                    }.start();
                                // Registering under the progress bar's hash code lets
                                // cancelAllTimers reach this timer; a new clip on the same row
                                // stores its timer under the same key and so replaces the entry.
                                countDownMap.put(progress.hashCode(), countDownTimer);
                            }

                            // A stop from the player resets the same row state as a stop tap,
                            // except that the shared player is not told to stop again.
                            @Override
                            public void onStop() {
                                if (lvv != null) {
                                    lvv.stopPlay();
                                    startVoice.setImageResource(R.mipmap.icon_pub_video);
                                    progress.setProgress(0);
                                    if (countDownTimer != null)
                                        countDownTimer.cancel();
                                }
                            }
                        });
                    }
                }
            });

            // Only show_comment 1 shows the comment view; zero comments show a label instead of 0.
            tv_pinglun.setVisibility(bean.getShow_comment() == 1 ? View.VISIBLE : View.GONE);//1 显示评论数
            tv_pinglun.setText(bean.getComment_num() == 0 ? "评论" : bean.getComment_num() + "");

            // All six thumbnails are hidden first so a recycled row shows none from its previous
            // item before the count decides which to show.
            iv_one.setVisibility(View.GONE);
            iv_two.setVisibility(View.GONE);
            iv_three.setVisibility(View.GONE);
            iv_four.setVisibility(View.GONE);
            iv_five.setVisibility(View.GONE);
            iv_six.setVisibility(View.GONE);

            // One branch runs for each count from 1 to 6; zero or more than six leaves all
            // thumbnails hidden. The list must not be null, since size is called on it.
            if (bean.getThumb_images().size() == 1) {
                iv_one.setVisibility(View.VISIBLE);
                // INVISIBLE hides the third slot but keeps its space in the layout, unlike GONE;
                // the four- and five-image cases do the same for the fifth and sixth slots.
                iv_three.setVisibility(View.INVISIBLE);
                ImageLoadeUtils.loadCornerImage(mContext, bean.getThumb_images().get(0), 8, iv_one);


            } else if (bean.getThumb_images().size() == 2) {
                iv_one.setVisibility(View.VISIBLE);
                iv_two.setVisibility(View.VISIBLE);
                iv_three.setVisibility(View.INVISIBLE);
                ImageLoadeUtils.loadCornerImage(mContext, bean.getThumb_images().get(0), 8, iv_one);

                ImageLoadeUtils.loadCornerImage(mContext, bean.getThumb_images().get(1), 8, iv_two);

            } else if (bean.getThumb_images().size() == 3) {
                iv_one.setVisibility(View.VISIBLE);
                iv_two.setVisibility(View.VISIBLE);
                iv_three.setVisibility(View.VISIBLE);
                ImageLoadeUtils.loadCornerImage(mContext, bean.getThumb_images().get(0), 8, iv_one);

                ImageLoadeUtils.loadCornerImage(mContext, bean.getThumb_images().get(1), 8, iv_two);


                ImageLoadeUtils.loadCornerImage(mContext, bean.getThumb_images().get(2), 8, iv_three);


            } else if (bean.getThumb_images().size() == 4) {
                iv_one.setVisibility(View.VISIBLE);
                iv_two.setVisibility(View.VISIBLE);
                iv_three.setVisibility(View.VISIBLE);
                iv_four.setVisibility(View.VISIBLE);
                iv_five.setVisibility(View.INVISIBLE);
                iv_six.setVisibility(View.INVISIBLE);


                ImageLoadeUtils.loadCornerImage(mContext, bean.getThumb_images().get(0), 8, iv_one);
                ImageLoadeUtils.loadCornerImage(mContext, bean.getThumb_images().get(1), 8, iv_two);
                ImageLoadeUtils.loadCornerImage(mContext, bean.getThumb_images().get(2), 8, iv_three);
                ImageLoadeUtils.loadCornerImage(mContext, bean.getThumb_images().get(3), 8, iv_four);


            } else if (bean.getThumb_images().size() == 5) {
                iv_one.setVisibility(View.VISIBLE);
                iv_two.setVisibility(View.VISIBLE);
                iv_three.setVisibility(View.VISIBLE);
                iv_four.setVisibility(View.VISIBLE);
                iv_five.setVisibility(View.VISIBLE);
                iv_six.setVisibility(View.INVISIBLE);


                ImageLoadeUtils.loadCornerImage(mContext, bean.getThumb_images().get(0), 8, iv_one);
                ImageLoadeUtils.loadCornerImage(mContext, bean.getThumb_images().get(1), 8, iv_two);
                ImageLoadeUtils.loadCornerImage(mContext, bean.getThumb_images().get(2), 8, iv_three);
                ImageLoadeUtils.loadCornerImage(mContext, bean.getThumb_images().get(3), 8, iv_four);
                ImageLoadeUtils.loadCornerImage(mContext, bean.getThumb_images().get(4), 8, iv_five);


            } else if (bean.getThumb_images().size() == 6) {
                iv_one.setVisibility(View.VISIBLE);
                iv_two.setVisibility(View.VISIBLE);
                iv_three.setVisibility(View.VISIBLE);
                iv_four.setVisibility(View.VISIBLE);
                iv_five.setVisibility(View.VISIBLE);
                iv_six.setVisibility(View.VISIBLE);


                ImageLoadeUtils.loadCornerImage(mContext, bean.getThumb_images().get(0), 8, iv_one);
                ImageLoadeUtils.loadCornerImage(mContext, bean.getThumb_images().get(1), 8, iv_two);
                ImageLoadeUtils.loadCornerImage(mContext, bean.getThumb_images().get(2), 8, iv_three);
                ImageLoadeUtils.loadCornerImage(mContext, bean.getThumb_images().get(3), 8, iv_four);
                ImageLoadeUtils.loadCornerImage(mContext, bean.getThumb_images().get(4), 8, iv_five);
                ImageLoadeUtils.loadCornerImage(mContext, bean.getThumb_images().get(5), 8, iv_six);
            }
            // Thumbnail taps open the viewer on the full images list at that slot's index, so
            // thumbnail n is taken to match image n.
            iv_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.lookImage(mContext, 0, bean.getImages());
                }
            });
            iv_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.lookImage(mContext, 1, bean.getImages());
                }
            });
            iv_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.lookImage(mContext, 2, bean.getImages());
                }
            });
            iv_four.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.lookImage(mContext, 3, bean.getImages());
                }
            });
            iv_five.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.lookImage(mContext, 4, bean.getImages());
                }
            });
            iv_six.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.lookImage(mContext, 5, bean.getImages());
                }
            });

            //爱情宣言
            if (bean.getMoment_type() == 3) {
                // Type 3 posts move their text into the sign box, with the date and a fixed tag
                // after it; other types hide that box.
                llSign.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(bean.getWords())) {
                    tvSign.setText(bean.getWords());
                } else {
                    tvSign.setText("");
                }
                tvSignTime.setText(bean.getPub_time() + " " + "#爱情宣言");
            } else {
                llSign.setVisibility(View.GONE);
            }

            // A tap elsewhere on the row opens the post's detail screen with its id and the
            // comment flag.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DynamicDetailNewActivity.class);
                    intent.putExtra("moment_id", bean.getMoment_id());
                    intent.putExtra("show_comment", bean.getShow_comment());
                    mContext.startActivity(intent);
                }
            });


            //type>3的有权限判断==3的不用
            if (bean.getMoment_type() > 3) {
                // For types above 3, is_lock true means the viewer may see the content, so the
                // blur and the lock panel are hidden; false shows both. Types 3 and below never
                // show them.
                if (bean.isIs_lock()) {//有权限
                    bur_im.setVisibility(View.GONE);
                    layout_is_lock.setVisibility(View.GONE);
                } else {
                    bur_im.setVisibility(View.VISIBLE);
                    layout_is_lock.setVisibility(View.VISIBLE);
                }
            } else {
                bur_im.setVisibility(View.GONE);
                layout_is_lock.setVisibility(View.GONE);
            }

            // Type 4 shows the image coin price and type 5 the video coin price; other types leave
            // whatever text the view already had.
            switch (bean.getMoment_type()) {
                case 4://图片
                    photo_price.setText(bean.getMoment_img_coin_setting() + "");
                    break;
                case 5://视频
                    photo_price.setText(bean.getMoment_video_coin_setting() + "");
                    break;
            }

            if (null != bur_im) {
                // Rebuilds the blur settings on every bind, with radius 50 on corners 0 to 3 and a
                // border width of 1.
                bur_im.refreshView(ShapeBlurView.build(mContext).setBlurMode(0)
                        .setCornerRadius(0, 50)
                        .setCornerRadius(1, 50)
                        .setCornerRadius(3, 50)
                        .setCornerRadius(2, 50)
                        .setBorderWidth(1));

                bur_im.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("TAG023", "onClick: ");
                        // Price passed to the pay dialog: the image price for type 4, the video
                        // price for type 5, otherwise 0.
                        double money = 0;
                        switch (bean.getMoment_type()) {
                            case 4://图片
                                money = bean.getMoment_img_coin_setting();
                                break;
                            case 5://视频
                                money = bean.getMoment_video_coin_setting();
                                break;
                        }
                        new PayPortraitDialog(mContext, money, bean.getMoment_type(),
                                bean.getMoment_id()).show();
                    }
                });
            }

            tv_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends op 0 to unfollow when already followed and 1 to follow otherwise; the
                    // label changes only after the server answers.
                    if (bean.getIs_followed() == 1) {
                        user_follow(tv_attention, bean, position, 0);
                    } else {
                        user_follow(tv_attention, bean, position, 1);
                    }
                }
            });

            tv_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isFastClick())
                        return;
                    Drawable drawable;
                    // The request carries the new state, 0 to unlike and 1 to like, and is sent
                    // before the bean is changed; the row then updates at once without waiting for
                    // the reply.
                    if (bean.getIs_liked() == 1) {
                        moment_like(bean.getMoment_id(), 0);
                    } else {
                        moment_like(bean.getMoment_id(), 1);
                    }
                    // Flips is_liked and moves the count by one, so the redraw below and later
                    // binds of this bean show the new total.
                    if (bean.getIs_liked() == 1) {
                        bean.setIs_liked(0);
                        bean.setLike_num(bean.getLike_num() - 1);
                    } else {
                        bean.setIs_liked(1);
                        bean.setLike_num(bean.getLike_num() + 1);
                    }
                    if (bean.getIs_liked() == 1) {
                        drawable = mContext.getResources().getDrawable(R.mipmap.item_zan_pass);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    } else {
                        drawable = mContext.getResources().getDrawable(R.mipmap.item_zan);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    }
                    tv_zan.setCompoundDrawables(drawable, null, null, null);
                    if (bean.getLike_num() > 0) {
                        if (bean.getLike_num() >= 10000) {
                            tv_zan.setText(String.format("%.1f", bean.getLike_num() * 0.0001) + "W");
                        } else if (bean.getLike_num() >= 1000) {
                            tv_zan.setText(String.format("%.1f", bean.getLike_num() * 0.001) + "K");
                        } else {
                            tv_zan.setText(bean.getLike_num() + "");
                        }
                    } else {
                        tv_zan.setText("0");
                    }
                }
            });

            // The player is set up only when the video has a link; otherwise it is hidden.
            if (bean.getVideo() != null && bean.getVideo().getLink() != null) {
                mVideoPlayer.setUp(bean.getVideo().getLink(), false, "");
                mVideoPlayer.setParams(bean.getVideo().getWidth(), bean.getVideo().getHeight());
                mVideoPlayer.setDuration(bean.getVideo().getDuration());
                mVideoPlayer.setVisibility(View.VISIBLE);
                // A negative position skips setting the play position and tag.
                if (position >= 0) {
                    mVideoPlayer.setPlayPosition(position);
                    mVideoPlayer.setPlayTag(position + "");
                }

            } else {
                mVideoPlayer.setVisibility(View.GONE);
            }

            // The more popup gets bean::setIs_followed as a callback, so a follow change made
            // there is written back to this bean.
            more.setOnClickListener(v -> new XPopup.Builder(mContext)
                    .asCustom(new DynamicMorePopup(mContext, bean, bean::setIs_followed)).show());
        }

    }

    /**
     * 喜欢和不喜欢
     */
    private static void moment_like(int moment_id, int option) {
        // The server's answer is only logged on success, and nothing here handles a failure or
        // changes the row.
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.MOMENT_LIKE)
                .params("moment_id", moment_id)
                .params("option", option)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        Log.e("yyyy", "onSuccess");
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 用户关注
     */
    private static void user_follow(final TextView textView, final ListBean bean, int position, int op) {
        // The context is taken from the button, and the request is tagged with it so OkGo calls
        // can be cancelled by that tag.
        final Context mContext = textView.getContext();
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.USER_FOLLOW)
                .params("profile_user_id", bean.getUser_id())
                .params("op", op)
                .tag(mContext)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        // On success the bean stores the new state first, so the row keeps it on
                        // the next bind, then the button switches to the same followed or follow
                        // look that bind uses.
                        bean.setIs_followed(op);
                        if (op == 1) {
                            ToastUtil.showToast("关注成功~");
                            UmEvent.onEventObject("moments_afollow", "动态-加关注", "加关注");
                            textView.setText("已关注");
                            textView.setTextColor(Color.parseColor("#999999"));
                            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.day_task_item_no));

                        } else {
                            ToastUtil.showToast("取消关注成功~");
                            textView.setText("关注");
                            textView.setTextColor(Color.parseColor("#FFFFFF"));
                            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_red_round_button));
                        }
                    }

                }
                );

    }

    /**
     * Cancels every timer in this adapter's map but keeps the entries; a later put under the same
     * key replaces them.
     */
    public void cancelAllTimers() {
        // Nothing to do when the map is null or empty.
        if (countDownMap == null || countDownMap.size() <= 0) {
            return;
        }
        int size = countDownMap.size();
        CountDownTimer countDownTimer;
        for (int i = 0; i < size; i++) {
            // Looks each timer up by the key at index i; null values are skipped.
            countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }


    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id follows the slot rather than the item in it.
        return position;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the normal type; no other type is returned.
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DynamicItemViewHolder viewHolder = (DynamicItemViewHolder) holder;
        // The map must be handed over before bind, since the voice listener set up in bind stores
        // its timer in it.
        viewHolder.countDownMap = countDownMap;
        viewHolder.bind(mDatas.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so RecyclerView can add the row itself.
        return new DynamicItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_new, parent, false));
    }

    /**
     * 用户聊天并且搭讪
     */
    private static void toChatOrAccost(Context context, ImageView chatTypeIv, ListBean bean) {
        // Gender 0 in the stored profile counts as male here; with no stored profile the user is
        // treated as not male.
        final boolean isManMe = Shareds.getInstance().getMyInfo() != null
                && Shareds.getInstance().getMyInfo().getGender() == 0;
        // Chat type "2" means a greeting is still needed: male users start it through the
        // START_CHAT request, others through RouterUtilKt.startAccostChat. Any other type opens
        // the chat directly with the author's IM account.
        if (TextUtils.equals("2", bean.getChat_type())) {
            if (isManMe) {
                // On success the bean switches to chat type 1 and the icon to the message icon, so
                // the next tap opens the chat.
                startChat(context, bean, () -> {
                    if (null != context) {
                        bean.setChat_type("1");
                        chatTypeIv.setImageResource(R.mipmap.icon_sc_chat_msg);
                    }
                });
            } else {
                RouterUtilKt.startAccostChat(context, bean.getUser_id(), new CallBack<ChatAccostBean>() {
                    @Override
                    public void onSuccess(ChatAccostBean chatAccostBean) {
                        if (null == context || null == chatAccostBean) {
                            return;
                        }
                        ToastUtil.showToast("搭讪成功~");
                        bean.setChat_type("1");
                        chatTypeIv.setImageResource(R.mipmap.icon_sc_chat_msg);
                        // After a successful greeting this path also opens the chat straight away,
                        // which the startChat path does not.
                        RouterUtilKt.navChat(context, bean.getIm_account());
                    }

                    @Override
                    public void onFail(Throwable throwable) {

                    }
                });
            }
        } else {
            RouterUtilKt.navChat(context, bean.getIm_account());
        }
    }

    /**
     * 对接后台聊天搭讪
     *
     * @param callback 成功回调
     */
    private static void startChat(Context context, ListBean followChatBean, FinishListener callback) {
        Logger.d("startOneChat  toUserId = " + followChatBean.getUser_id());
        // Posts the chosen user id with from set to 6; the tag lets OkGo cancel it by this class
        // name.
        OkGo.<LzyResponse<StartChatBean>>post(ApiUrls.START_CHAT)
                .params("chat_user_id", followChatBean.getUser_id())
                .params("from", "6")
                .tag("DynamicItemAdapter")
                .execute(new JsonCallback<LzyResponse<StartChatBean>>(false) {
                    @Override
                    public void onError(Response<LzyResponse<StartChatBean>> response) {
                        super.onError(response);
                        // Server errors carry a code: 400005, 400011 and 3000003 each open their
                        // own guide dialog, and any other code shows the server's message. Other
                        // failures show the body's res_info text when a body exists.
                        if (response.getException() != null && response.getException() instanceof MyServerException) {
                            MyServerException e = (MyServerException) response.getException();
                            if (e == null) {
                                return;
                            }
                            int code = e.getCode();
                            switch (code) {
                                default:
                                    ToastUtil.showToast(e.getMsg());
                                    break;
                                case 400005:
                                    new ChatGuideRealDialog(context).show();
                                    break;
                                case 400011:
                                    new ChatGuidetureManDialog(context).show();
                                    break;
                                case 3000003:
                                    new ChatGuideAccostDialog(context).show();
                                    break;
                            }
                        } else {
                            if (response.body() != null && response.body() instanceof LzyResponse) {
                                ToastUtil.showToast(response.body().res_info);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                        if (null == context) {
                            return;
                        }
                        // Stores the current user's id as JSON under guide_cache_author_to_chat
                        // before the toast and the callback.
                        SpUtils.put("guide_cache_author_to_chat",
                                new Gson().toJson(new RemindAccostBean(Shareds.getInstance().getUserId())));
                        Logger.d("  startOneChat = " + new Gson().toJson(response.body().data));
                        ToastUtil.showToast("搭讪成功");
                        if (null != callback) {
                            callback.onFinish();
                        }
                    }
                });
    }

    /**
     * Clickable text span that passes its clicks on to the given listener and draws without an
     * underline.
     */
    class ClickableLinkSpan extends ClickableSpan implements View.OnClickListener {

        private final View.OnClickListener listener;

        public ClickableLinkSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            listener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the underline is turned off; the paint keeps its other settings from the text.
            ds.setUnderlineText(false);
        }
    }
}
