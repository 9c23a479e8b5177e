/*
 * Represents one row of a category list, holding the title and a formatted time for display. On
 * click it fetches the article's parts by id, builds an HTML string from them and posts it with
 * the title under "Health_WebContent" for HealthKnowledgeFragment to show. The HTML starts with a
 * styled paragraph for the title, then adds a paragraph for each "p" chapter and a centered image
 * for each "img" chapter. Chapters with any other label are dropped.
 */
package com.midelia.government.healthknowledge.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.oldpeople.KnowledgeArticleVo;
import com.midelia.government.categorybean.WebContentBean;
import com.midelia.lib.base.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

import rx.Observer;

public class RVHealthVM extends BaseObservable {

    /**
     * Each instance has its own formatter, using a 24-hour "yyyy-MM-dd HH:mm:ss" pattern in the
     * device's default time zone.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private String id;

    @Bindable
    public ObservableField<String> content = new ObservableField<>();
    @Bindable
    public ObservableField<String> time = new ObservableField<>();

    public RVHealthVM(String title, String date, String id) {
        try {
            // date is taken as epoch milliseconds; for example "0" formats as 1970-01-01 00:00:00
            // in UTC. A null or non-numeric date throws NumberFormatException, which is logged and
            // leaves time unset, while title and id are still set.
            long lcc_time = Long.parseLong(date);
            String re_StrTime = sdf.format(new Date(lcc_time));
            time.set(re_StrTime);
        } catch (NumberFormatException e) {
            LogUtils.e(e);
        }
        content.set(title);
        this.id = id;
    }

    public void itemClick(View view){
        LogUtils.i("HealthKnowledgeActivity","点击事件");
        SelrorelRetrofit.getInstance().getOldPeople().getKnowledgeDetailsFromHealthTvbox(id)
                .subscribe(new Observer<DataListValue<KnowledgeArticleVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e);
                    }

                    @Override
                    public void onNext(DataListValue<KnowledgeArticleVo> knowledgeArticleVoDataListValue) {
                        StringBuilder sb = new StringBuilder();
                        // The article title is repeated as the first paragraph, ahead of the
                        // chapters, in their server order.
                        sb.append(addTexttyle(content.get()));
                        sb.append("\n");
                        List<KnowledgeArticleVo> dataList = knowledgeArticleVoDataListValue.getDataList();
                        if(dataList != null){
                            for(KnowledgeArticleVo knowledge:dataList){
                                if("p".equals(knowledge.getLabel())){
                                    // A newline is added inside each text chapter before encoding.
                                    sb.append(addTexttyle(knowledge.getChapter()+"\n"));
                                }else if("img".equals(knowledge.getLabel())){
                                    sb.append(addImgStyle(knowledge.getChapter()));
                                }
                            }
                        }

                        WebContentBean webContentBean = new WebContentBean();
                        webContentBean.setTitle(content.get());
                        webContentBean.setContent(sb.toString());
                        LogUtils.i("webTest",sb.toString());
                        EventBus.getDefault().post(webContentBean,"Health_WebContent");



                    }
                });

    }

    /**
     * Escapes the text with htmlEncode, so characters such as < and & in titles or chapters are
     * shown rather than parsed as markup. It then wraps the text in a paragraph with a 40px font
     * and a 60px line height.
     */
    private String addTexttyle(String text){
        StringBuilder sb = new StringBuilder();
        sb.append("<p style=\"margin-left:10px;line-height:60px\">");
        sb.append("<span style=\"font-size: 40px;font-family:楷体_GB2312;letter-spacing:2px\">");
        sb.append(text == null ? null : TextUtils.htmlEncode(text));
        sb.append("</span>");
        sb.append("<br/></p>");
        return sb.toString();
    }
    /**
     * Encodes the chapter value into the src attribute of a centered image paragraph.
     */
    private String addImgStyle(String text){
        return String.format("<p style=\"text-align:center\"><img src=\"%s\" alt=\"Smiley face\"></p>", text == null ? null : TextUtils.htmlEncode(text));
    }

}
