package com.laragames.myworld;

import com.badlogic.gdx.Game;
import com.game.theflash.IActivityRequestHandler;

public class MyGame extends Game {
    public static MyGame mGame;
    public static IActivityRequestHandler myRequestHandler;
    public static final Info info = new Info();

    public MyGame(IActivityRequestHandler handler) {
        mGame = this;
        myRequestHandler = handler;
    }

    /**
     * The first frame, on the GL thread: the ads are asked for and the game screen shown.
     */
    @Override
    public void create() {
        myRequestHandler.initAd();
        setScreen(new GameScreen());
    }

    /**
     * The player's data.
     */
    public static class Info {
        public int x_gem;
    }
}
