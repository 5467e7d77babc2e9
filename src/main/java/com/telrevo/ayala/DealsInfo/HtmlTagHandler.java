/*
 * Formats list items for Html.fromHtml by appending a bullet for items inside ul and a running
 * number for items inside ol, which restarts at 1 on each opening ol. The parser calls handleTag
 * for both the opening and the closing li. The code tells them apart by toggling first rather than
 * by reading opening, so only every other li call writes text.
 */
package com.telrevo.ayala.DealsInfo;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class HtmlTagHandler implements Html.TagHandler {
    boolean first = true;
    String parent = null;
    int index = 1;
    boolean firstLi = true;
    @Override
    public void handleTag(boolean opening,
                          String tag,
                          Editable output,
                          XMLReader xmlReader) {
        if (tag.equals("ul"))
            parent = "ul";
        else if (tag.equals("ol")) {
            parent = "ol";
            if (opening)
                index = 1;
        }

        if (tag.equals("li")) {
            if (parent.equals("ul")) {
                if (first) {
                    // Only the first bullet handled by this instance skips the leading line break.
                    // firstLi is never reset, so later lists start on a new line.
                    if(firstLi){
                        output.append("\t• ");
                        firstLi=false;
                    }
                    else {
                        output.append("\n\t• ");
                    }
                    first = false;
                } else {
                    first = true;
                }
            }
            else {
                if (first) {
                    output.append("\n\t" + (index) + ". ");
                    first = false;
                    index++;
                } else {
                    first = true;
                }
            }
        }
    }
}
