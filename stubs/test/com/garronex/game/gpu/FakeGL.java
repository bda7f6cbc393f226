package com.garronex.game.gpu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Array;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * Stand-in for the GPU under Robolectric, where no GL surface exists and so the GL thread never
 * runs: a GL20 that draws nothing, answers 1 and true, and writes 1 into IntBuffer arguments (so
 * that shaders count as compiled).
 */
public class FakeGL {

    /** Does the GL thread's part: installs the stand-in and runs the game's first frame. */
    public static void firstFrame() {
        GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class},
                (proxy, method, args) -> {
                    for (Object arg : args == null ? new Object[0] : args) {
                        if (arg instanceof IntBuffer) {
                            ((IntBuffer) arg).put(((IntBuffer) arg).position(), 1);
                        }
                    }
                    Class<?> type = method.getReturnType();
                    return type == int.class ? (Object) 1 : type == boolean.class ? (Object) true : type == String.class ? "" : null;
                });
        Gdx.gl = gl;
        Gdx.gl20 = gl;
        Gdx.app.getApplicationListener().create();
    }

    /** Does the GL thread's part of a later frame: runs what was posted with postRunnable. */
    public static void frame() {
        Array<Runnable> runnables = ((AndroidApplication) Gdx.app).getRunnables();
        Runnable[] posted = runnables.toArray(Runnable.class);
        runnables.clear();
        for (Runnable runnable : posted) {
            runnable.run();
        }
    }
}
