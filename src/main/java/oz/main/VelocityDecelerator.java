package oz.main;

import android.os.SystemClock;

/**
 * Slows a fling down to a stop at a constant deceleration. Each calculateFreezeFrameData works out how far the
 * page moves, per axis, since the frame before.
 */
public class VelocityDecelerator {
	/** px/s each second. */
	private static final float DECELERATION = 3000f;

	private float speedX, speedY;
	private int directionX, directionY;
	private float deltaX, deltaY;
	private long lastTime;
	private boolean moving;

	public VelocityDecelerator(float velocityX, float velocityY) {
		start(velocityX, velocityY);
	}

	public void start(float velocityX, float velocityY) {
		speedX = Math.abs(velocityX);
		speedY = Math.abs(velocityY);
		directionX = velocityX < 0 ? -1 : 1;
		directionY = velocityY < 0 ? -1 : 1;
		deltaX = deltaY = 0;
		lastTime = SystemClock.uptimeMillis();
		moving = speedX > 0 || speedY > 0;
	}

	public void stop() {
		moving = false;
		speedX = speedY = 0;
		deltaX = deltaY = 0;
	}

	public boolean isMoving() {
		return moving;
	}

	public void calculateFreezeFrameData() {
		long now = SystemClock.uptimeMillis();
		float dt = (now - lastTime) / 1000f;
		lastTime = now;
		deltaX = step(speedX, dt);
		speedX = Math.max(0, speedX - DECELERATION * dt);
		deltaY = step(speedY, dt);
		speedY = Math.max(0, speedY - DECELERATION * dt);
		if (speedX == 0 && speedY == 0) moving = false;
	}

	/** Distance covered in dt from speed v while slowing down, up to the stop. */
	private static float step(float v, float dt) {
		float t = Math.min(dt, v / DECELERATION);
		return v * t - DECELERATION * t * t / 2;
	}

	public float getDeltaDistanceX() {
		return deltaX;
	}

	public float getDeltaDistanceY() {
		return deltaY;
	}

	public int getDirectionX() {
		return directionX;
	}

	public int getDirectionY() {
		return directionY;
	}
}
