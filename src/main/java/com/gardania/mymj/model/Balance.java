/*
 * Serializable balance record with a type label, a signed amount and a creation date.
 */
package com.gardania.mymj.model;

import java.io.Serializable;

/**
 * 余额明细的一条记录，money 单位为分（正为收入、负为支出）
 */
public class Balance implements Serializable {
    public String typeStr;
    public long money;
    public String createDate;
}
