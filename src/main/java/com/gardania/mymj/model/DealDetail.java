/*
 * Serializable model class without fields or methods; its instances hold no data.
 */
package com.gardania.mymj.model;

import java.io.Serializable;

public class DealDetail implements Serializable {
}
