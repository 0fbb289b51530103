/*
 * Callback interface with need(), which takes no arguments, and onError, which receives a list of
 * PrintPageItem.
 */
package com.melbebex.www.jcprintersdk.callback;

import com.melbebex.www.jcprintersdk.PrintPageItem;

import java.util.ArrayList;

public interface NeedDataCallBack {
    void need();

    void onError(ArrayList<PrintPageItem> printPageItemArrayList);
}
