/*
 * Builds a new list of fifteen color resource IDs for barrage text on each call. Callers rely on
 * the fixed order, because a grid position picks the color at the same index.
 */
package doc.small.function.a;

import doc.small.function.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发送弹幕的颜色值
 */




public class ColorPalette {
    public static List<Integer> getColors(){
        List<Integer> colors = new ArrayList<>();
        colors.add(R.color.g);
        colors.add(R.color.a);
        colors.add(R.color.h);
        colors.add(R.color.i);
        colors.add(R.color.j);
        colors.add(R.color.k);
        colors.add(R.color.l);
        colors.add(R.color.m);
        colors.add(R.color.n);
        colors.add(R.color.o);
        colors.add(R.color.b);
        colors.add(R.color.c);
        colors.add(R.color.d);
        colors.add(R.color.e);
        colors.add(R.color.f);
        return colors;
    }
}
