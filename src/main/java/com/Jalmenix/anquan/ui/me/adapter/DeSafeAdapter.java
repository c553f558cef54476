/*
 * Lists users who lost safety points. convert turns each DeSafeBean.ListDTO into one sentence that
 * gives the nickname and the points deducted, and it masks the nickname with hideCharacters first.
 */
package com.Jalmenix.anquan.ui.me.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.bean.security.DeSafeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeSafeAdapter extends BaseQuickAdapter<DeSafeBean.ListDTO, BaseViewHolder> {
    public DeSafeAdapter(@Nullable List<DeSafeBean.ListDTO> data) {
        super(R.layout.item_de_safe, data);
    }


    /**
     * Masks the fourth and fifth characters, so "abcdefg" becomes "abc**fg". Null, or text shorter
     * than five characters, comes back unchanged.
     */
    public String hideCharacters(String text) {
        if (text == null || text.length() < 5) {
            return text;
        }

        char[] chars = text.toCharArray();
        chars[3] = '*';
        chars[4] = '*';

        return new String(chars);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DeSafeBean.ListDTO item) {

        TextView tv_name = holder.getView(R.id.tv_name);
        // Concatenating with "" turns a null nickname into the text "null". At four characters,
        // that text is left unmasked.
        String nickName = "" + item.getUser_profile().getNick_name();
        nickName = hideCharacters(nickName);
        String name = "用户";

        tv_name.setText(name + nickName + "因违规被“扣安全分" + item.getScore() + "分”");
    }
}
