package com.game.theflash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * The game's base screen: a stage acted and drawn each frame, with a top layer over all else on
 * it, where pop-ups go.
 */
public class MyScreen extends ScreenAdapter {
    protected Stage stage = new Stage();
    Group topGroup = new Group();

    public MyScreen() {
        stage.addActor(topGroup);
    }

    public Group getTopGroup() {
        return topGroup;
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}
