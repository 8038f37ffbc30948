/*
 * Serializable earnings record: type label, amount and creation date.
 */
package com.gardania.mymj.model;

import java.io.Serializable;

/**
 * 收益明细的一条记录，money 单位为分
 */
public class ProfitData implements Serializable {
    public String typeStr;
    public long money;
    public String createDate;
}
