/*
 * Picks an item view factory at random. randomChoice draws one of CHOICES with equal odds, and
 * createForIndex maps it to a holder: 1 and 2 give a TipViewHolder, 3 a BannerViewHolder.
 */
package app.web.views;

import app.ui.item.view.ViewFactory;

/**
 * 随机View构造工厂
 */
public final class RandomFactory {

    public static final RandomFactory INSTANCE = new RandomFactory();

    public static final int[] CHOICES = new int[] {
            1,
            2,
            3
    };

    public ViewFactory createForIndex(int index) {
        switch (index) {
            case 1:
                return new TipViewHolder();
            case 2:
                return new TipViewHolder();
            case 3:
                return new BannerViewHolder();
            // Any value outside 1 to 3 falls back to a tip view.
            default:
                return new TipViewHolder();
        }
    }

    public int randomChoice() {
        // Math.random() lies in [0,1), so 0.7 * 3 = 2.1 truncates to index 2 and picks 3.
        int index = (int) (Math.random() * CHOICES.length);
        return CHOICES[index];
    }

    public ViewFactory createRandom() {
        int choice = randomChoice();
        return createForIndex(choice);
    }

}
