/*
 * Serializable holder for a single freight amount field.
 */
package com.gardania.mymj.model;

import java.io.Serializable;

/**
 * 运费（分），0 = 线下结算
 */
public class Freight implements Serializable {
    public long freight;
}
