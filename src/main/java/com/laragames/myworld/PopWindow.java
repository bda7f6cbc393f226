/*
 * A yellow label is centred on the screen and removed by its own actions, which advance only while
 * the group's stage acts.
 */
package com.laragames.myworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class PopWindow {

    /**
     * Shows "+count" in the middle of the screen; it fades out and removes itself.
     */
    public static void showGetDiamonds(Group group, int count) {
        Label label = new Label("+" + count, new Label.LabelStyle(new BitmapFont(), Color.YELLOW));
        // The x value centres the label: a screen 800 wide and a label 40 wide give 380. The y
        // value puts the label's bottom edge at mid-height.
        label.setPosition((Gdx.graphics.getWidth() - label.getWidth()) / 2, Gdx.graphics.getHeight() / 2f);
        label.addAction(Actions.sequence(Actions.fadeOut(1f), Actions.removeActor()));
        group.addActor(label);
    }
}
