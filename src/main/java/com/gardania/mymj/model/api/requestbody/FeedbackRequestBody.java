/*
 * Builds the JSON body for a complaint or feedback, turning on-screen image paths into their
 * uploaded addresses.
 */
package com.gardania.mymj.model.api.requestbody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 提交投诉/反馈（JSON）
 */
public class FeedbackRequestBody {
    public String content;
    public String categoryId;
    // 投诉的上级 memberId 或反馈的产品
    public String relationId;
    // 已上传图片的地址，按界面上的顺序
    public List<String> images = new ArrayList<>();

    /**
     * @param uploaded   本地路径 -> 上传后的图片地址
     * @param localPaths 界面上现有图片的本地路径
     */
    public FeedbackRequestBody(String content, String categoryId, String relationId,
                               HashMap<String, String> uploaded, ArrayList<String> localPaths) {
        this.content = content;
        this.categoryId = categoryId;
        this.relationId = relationId;
        // Walks localPaths in order so images keeps screen order; paths missing from uploaded are
        // skipped. E.g. paths [a, b, c] with entries for a and c only give [url of a, url of c].
        for (String path : localPaths) {
            if (uploaded.containsKey(path)) {
                images.add(uploaded.get(path));
            }
        }
    }
}
