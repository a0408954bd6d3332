package oz.client.shape.ui.data;

import android.graphics.Color;

import org.json.JSONObject;

/**
 * The guide line a sign pad draws to show where to sign, read from the pad's custom UI JSON: shapeType (1 none,
 * 2 a base line, 3 a box), lineType (1 dashed), color ("#RRGGBB" or a number) and thickness (dp).
 */
public class OZSignPadGuideLineData {
	private int shapeType = 1;
	private int lineType;
	private int color = Color.GRAY;
	private float thickness = 1f;
	private boolean valid;

	public OZSignPadGuideLineData(String json) {
		if (json == null || json.length() == 0) return;
		try {
			JSONObject o = new JSONObject(json);
			shapeType = o.optInt("shapeType", shapeType);
			lineType = o.optInt("lineType", lineType);
			Object c = o.opt("color");
			if (c instanceof String) color = Color.parseColor((String) c);
			else if (c instanceof Number) color = ((Number) c).intValue();
			thickness = (float) o.optDouble("thickness", thickness);
			valid = thickness > 0;
		} catch (Exception e) {
			valid = false;
		}
	}

	public int getShapeType() {
		return shapeType;
	}

	public void setShapeType(int shapeType) {
		this.shapeType = shapeType;
		if (shapeType > 1 && thickness > 0) valid = true;
	}

	public int getLineType() {
		return lineType;
	}

	public int getColor() {
		return color;
	}

	public float getThickness() {
		return thickness;
	}

	public boolean isValid() {
		return valid;
	}
}
