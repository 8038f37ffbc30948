/*
 * Product implements it by returning its SKU name from getName.
 */
package com.gardania.mymj.model;

/**
 * 投诉/反馈中可选择的一项（分类、产品、反馈类型）
 */
public interface IComplaint {
    String getName();
}
