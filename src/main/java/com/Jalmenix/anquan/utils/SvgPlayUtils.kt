/*
 * Downloads an SVGA animation from a URL and plays it once in a given SVGAImageView, retrying the
 * download a single time if parsing fails. playAnimation checks its inputs, applies the show-way
 * setting, then starts the parse. Its error callback hands off to rePlayAnimation, whose own error
 * callback does nothing, so at most two attempts are made.
 */
package com.Jalmenix.anquan.utils

import android.content.Context
import android.text.TextUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

object SvgPlayUtils {

    @JvmStatic
    fun playAnimation(
        dynamicUrl: String,
        svgImageView: SVGAImageView,
        showWay: String, context: Context?
    ) {
        // A null context or an empty URL ends the call before the view is touched, so the view's
        // show way is left as it was.
        if(context == null) return
        if (TextUtils.isEmpty(dynamicUrl)){
            return
        }

        CommonUtil.setGiftAnimationShowWay(showWay,svgImageView)
        // The error callback captures this flag and sets it after the first failure, so a repeated
        // onError from the same parse cannot start a second retry.
        var flagError: Boolean = false
        // URL() throws MalformedURLException here, on the caller's thread, if the string is not a
        // valid URL.
        SVGAParser(context).decodeFromURL(URL(dynamicUrl),
            object : SVGAParser.ParseCompletion {


                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Any running animation is stopped before the drawable is swapped.
                    svgImageView.stopAnimation();
                    // 设置动画只显示一次
                    svgImageView.loops = 1;
                    val drawable = SVGADrawable(videoItem)
                    svgImageView.setImageDrawable(drawable)
                    svgImageView.startAnimation()
                }

                override fun onError() {
                    if (!flagError){
                        // The retry also plays once.
                        rePlayAnimation(dynamicUrl, svgImageView, context)
                    }
                    flagError = true
                }

            })
    }

    fun rePlayAnimation(
        dynamicUrl: String,
        svgImageView: SVGAImageView,
        context: Context?
    ) {
        // Uses the same decode and single-loop playback as playAnimation, but its onError is
        // empty, so a second failure leaves the view unchanged.
        SVGAParser(context).decodeFromURL(URL(dynamicUrl),
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgImageView.stopAnimation();
                    // 设置动画只显示一次
                    svgImageView.loops = 1;
                    val drawable = SVGADrawable(videoItem)
                    svgImageView.setImageDrawable(drawable)
                    svgImageView.startAnimation()
                }

                override fun onError() {
                }
            })

    }
}
