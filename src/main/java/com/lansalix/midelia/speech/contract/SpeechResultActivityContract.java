/*
 * Declares the roles for the screen that lists matched pages. The presenter is initialized with
 * the DataListValue of ActivityNameVo and handles the row taps that SpeechResultListAdapter
 * forwards, and the view receives the data.
 */
package com.lansalix.midelia.speech.contract;

import android.content.Context;

import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.tvbox.ActivityNameVo;

import java.util.List;

public interface SpeechResultActivityContract {

    interface View {

        void notifyDataSetChanged();

        void setData(List<ActivityNameVo> data);
    }

    interface Presenter {

        void init(DataListValue<ActivityNameVo> data);

        void onItemClick(Context context, ActivityNameVo data);
    }
}
