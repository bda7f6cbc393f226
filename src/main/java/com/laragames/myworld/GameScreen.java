/*
 * Game state that the reward flows change: the hero's hit points and two round flags, all public
 * and read directly by the tests.
 */
package com.laragames.myworld;

import com.game.theflash.MyScreen;

public class GameScreen extends MyScreen {
    public Hero mHero = new Hero();
    public GameData mGameData = new GameData();

    /**
     * Sets the round running again.
     */
    public void revive() {
        mGameData.isStart = true;
    }

    public static class Hero {
        /**
         * Each gift adds 3, so a hero at 0 HP ends at 3.
         */
        static final int GIFT_HP = 3;
        public int currentHp;

        /**
         * The gift is given as hit points.
         */
        public void getGift() {
            currentHp += GIFT_HP;
        }
    }

    public static class GameData {
        public boolean isStart;
        public boolean getPauseGift;
    }
}
