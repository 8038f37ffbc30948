package com.gardania.mymj.user.model;

import java.io.Serializable;

public class CardItemModel implements Serializable {
}
