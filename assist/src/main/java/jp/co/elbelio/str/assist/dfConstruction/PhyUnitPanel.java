/*
 * Draws one physical unit as one or two rows of small rectangles and ellipses, with a name label
 * and a number label, and works out where wiring lines should meet each drawn part. The caller
 * sets unitType and unitTypeSub and then calls initialize. initialize reads them with the model
 * flags and array mode copied from the CommonBean in the constructor, builds the DrawableObject
 * list and fills the connection-point array. paintComponent draws that list, an outer frame and a
 * horizontal divider, and getPoint hands the connection points to the wiring code.
 */
package jp.co.elbelio.str.assist.dfConstruction;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.assist.dfCommon.ActionPanel;
import jp.co.elbelio.str.assist.dfCommon.CommonBean;
import jp.co.elbelio.str.assist.dfCommon.CommonConst;
import jp.co.elbelio.str.assist.dfWiring.DfWiringConst;

/**
 *  物理ユニット
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class PhyUnitPanel extends ActionPanel implements CommonConst, DfWiringConst, DfConstructionConst
{
	private static CommonBean cmnBean = null;

	private int arrayUnitType = 3;
	// Static, so every new panel's constructor overwrites these three model flags for all existing
	// instances as well.
	private static boolean isDF600 = true;
	private static boolean isDFH = false;
	private static boolean isDF700XS = false;

	private int arrayUnitMode = MODE_INDEX_DUAL;

	// Read only by initialize (0 empty, 1 RAID, 2 SATA, 3 Fibre, per the branch comments), so it
	// must be set before initialize runs.
	private int unitType = 0;
	// Picks the top row for one-row layouts (12 and 13, plus 9 on non-DF600 models) and, for SATA,
	// which arrangement of parts is built.
	private int unitTypeSub = 0;

	/** Graphics の@バックグラウンドにFormの@バックグラウンドをセットするためのフラグ **/
	private boolean init = true;

	private Color backColor = Color.white;

	/** Partをクリックしたかチェック **/
	private int clickCheck = 0;

	private boolean isDrawOutline = true;

	private boolean isDrawLine = true;

	/** 塗りつぶし線幅 **/
	private float stroke = 1.0f;

	/** 画面Parts **/
	private Vector unitParts = new Vector();

	private int width;
	private int height;

	private int locX;
	private int locY;

	// Y of the horizontal divider; initialize sets it to half the panel height, between the two
	// rows of parts.
	private int drawLineY;

	/** 名称 **/
	private String unitName = "";

	/** 番号 **/
	private String unitNumber = "";

	private JLabel unitNameLabel = new JLabel("", SwingConstants.CENTER);

	private JLabel unitNumberLabel = new JLabel("", SwingConstants.CENTER);

	private int topWidth;
	private int topHeight;

	private Dimension labelSize;
	private Point labelLocation;

	/** 各PartのPointを保持する。配線のEndPoint値をセットする為に使う。 **/
	private Point[] pUnitPoint = new Point[8];

	/**
	 * Unitを構成するPart数
	 */
	private int unitPointCnt = 0;

	/**
	 * コンストラクタ
	 */
	public PhyUnitPanel(CommonBean cmnBean, int locX, int locY, int width, int height)
	{
		// Position is kept in parent coordinates; initialize adds locX and locY to each part's
		// offset, so the connection points land in the parent's coordinates too.
		this.locX = locX;
		this.locY = locY;

		this.width = width;
		this.height = height;

		setBounds(this.locX, this.locY, this.width, this.height);

		// Copied once here, so later changes to the bean are not seen by this panel's own fields.
		arrayUnitType = cmnBean.getArrayUnitType();
		isDF600 = cmnBean.isDF600();
		isDFH = cmnBean.isDFH();
		isDF700XS = cmnBean.isDF700XS();
		arrayUnitMode = cmnBean.getArrayUnitMode();

	}
	// Example with width 300 and height 60: partWidth is 19 (19.8 truncated) and the divider is at
	// 30. The top row is at y 8 and the bottom row at y 33. The left slots are at x 5, 29, 53 and
	// 77, and the right slots at x 204, 228, 252 and 276, which leaves a 5-pixel margin at the
	// right edge.
	public void initialize()
	{
		setPreferredSize(new Dimension(this.width, this.height));
		int i = 0;
		int space = 5;
		int partWidth = (int)(this.height * 0.33);
		int partHeight = partWidth;

		int topPartHeight = (int)(this.height * 0.5);
		int partClearance = 3;
		int topLocY = topPartHeight - partWidth - partClearance; // 上段所定位置
		int lowLocY = topPartHeight + partClearance; // 下段所定位置
		int locY = lowLocY;
		int leftLocX1 = space; // 左側１所定位置
		int rightLocX1 = leftLocX1 + partWidth + space; // 左側２所定位置
		int centerLocX1 = rightLocX1 + partWidth + space; // 中央所定位置
		int endLocX1 = centerLocX1 + partWidth + space; // 左側端所定位置

		// The right group is anchored to the right edge, counting four slots of partWidth+space
		// back from width.
		int leftLocX2 = this.width - (partWidth + space)*4; // 右側１所定位置
		int rightLocX2 = leftLocX2 + partWidth +space; // 右側２所定位置
		int centerLocX2 = rightLocX2 + partWidth + space; // 中央所定位置
		int endLocX2 = centerLocX2 + partWidth + space; // 右側端所定位置

		// Half a slot (12 in the example); RAID uses it to pull its four used slots toward the
		// middle.
		int fitChange = (int)((partWidth + space) * 0.5);
		DrawableObject obj;

		setDrawLineY(topPartHeight);
		// Both labels span the full width at height 12, with the name on the top row and the
		// number on the bottom row by default.
		setUnitNameSize(this.width, 12);
		setUnitNameLocation(0,topLocY);
		setUnitNumberSize(this.width, 12);
		setUnitNumberLocation(0,lowLocY);
		add(unitNameLabel);
		add(unitNumberLabel);
		// 上段に配置するUnit種別
		if(isDF600)
		{
			// One-row layouts default to the bottom row; on DF600 only subtypes 12 and 13 move up.
			if((unitTypeSub == 12) || (unitTypeSub == 13))
			{
				locY = topLocY;
			}
		}
		else
		{
			// Other models also move subtype 9 to the top row.
			if((unitTypeSub == 9) || (unitTypeSub == 12) || (unitTypeSub == 13))
			{
				locY = topLocY;
			}
		}

		Vector parts = null;
		// TypeがEmptyの時には何も表示しない。
		if(unitType == 0)
		{
			// An empty list means paint shows only the frame and divider, and the connection-point
			// block below finds no parts.
			parts = new Vector();
			setUnitParts(parts); //画面に表示するUnitの構成Part
		}

		// RAID
		if(unitType == 1)
		{
			// Non-DF600 models swap the labels, putting the number on the top row and the name on
			// the bottom row.
			if(isDF600)
			{
				// DF600の時
				setUnitNameLocation(0,topLocY);
				setUnitNumberLocation(0,lowLocY);
			}
			else
			{
				setUnitNameLocation(0,lowLocY);
				setUnitNumberLocation(0,topLocY);
			}
			// In the example the used slots become x 17 and 65 on the left and 216 and 264 on the
			// right.
			leftLocX2 = leftLocX2 + fitChange;
			centerLocX2 = centerLocX2 + fitChange;
			endLocX1 = endLocX1 - fitChange;
			rightLocX1 = rightLocX1 - fitChange;

			parts = new Vector();
			// Eight rectangles, one per slot and row. The add order differs per model, and that
			// order decides each part's colour, whether it stays filled and which connection nudge
			// it gets.
			if(isDF600) {
				parts.add(new DrawableObject(new Rectangle2D.Float(rightLocX1, lowLocY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(rightLocX1, topLocY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(endLocX1, lowLocY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(endLocX1, topLocY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(leftLocX2, lowLocY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(leftLocX2, topLocY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(centerLocX2, lowLocY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(centerLocX2, topLocY, partWidth, partHeight)));
			}
			else if(isDFH)
			{
				parts.add(new DrawableObject(new Rectangle2D.Float(rightLocX1, lowLocY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(centerLocX2, topLocY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(endLocX1, lowLocY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(leftLocX2, topLocY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(leftLocX2, lowLocY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(endLocX1, topLocY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(centerLocX2, lowLocY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(rightLocX1, topLocY, partWidth, partHeight)));
			}
			else
			{
				parts.add(new DrawableObject(new Rectangle2D.Float(leftLocX2, lowLocY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(endLocX1, topLocY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(centerLocX2, lowLocY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(rightLocX1, topLocY, partWidth, partHeight)));

				parts.add(new DrawableObject(new Rectangle2D.Float(rightLocX1, lowLocY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(centerLocX2, topLocY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(endLocX1, lowLocY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(leftLocX2, topLocY, partWidth, partHeight)));
			}

			// Colours go in pairs: indexes 0-1 get COLOR_BASE[0], 2-3 COLOR_BASE[1], 4-5
			// COLOR_BASE[0] and 6-7 COLOR_BASE[1].
			for(int cnt = 0; cnt < parts.size(); cnt++)
			{
				obj = (DrawableObject)parts.get(cnt);
				obj.setFilled(true);									//塗り有り
				obj.setFillColer(COLOR_BASE[(cnt / 2) % 2]);	//塗色
			}

			// DFH以外では先頭のPartのみ塗りつぶす（DF700XSは2個、それ以外は4個）
			if(isDFH == false)
			{
				// Unfilled parts are skipped by paintComponent and vanish from the screen, but
				// their connection points are still computed.
				if(isDF700XS)
				{
					for(int k = 2; k < parts.size(); k++)
					{
						((DrawableObject)parts.get(k)).setFilled(false);
					}
				}
				else
				{
					for(int k = 4; k < parts.size(); k++)
					{
						((DrawableObject)parts.get(k)).setFilled(false);
					}
				}
			}
			// Single mode also clears every odd index, so a non-DFH, non-DF700XS unit in this mode
			// shows only parts 0 and 2.
			if(arrayUnitMode == MODE_INDEX_SINGLE)
			{
				for(int k = 1; k < parts.size(); k += 2)
				{
					((DrawableObject)parts.get(k)).setFilled(false);
				}
			}
			setUnitParts(parts); //画面に表示するUnitの構成Part
		}

		// SATA
		if(unitType == 2)
		{

			parts = new Vector();
			// Each half gets one rectangle and one ellipse, with their slots swapped between
			// subtypes 10/11 and 12/13; any other subtype leaves the list empty.
			if((unitTypeSub == 10) || (unitTypeSub == 11))
			{
				parts.add(new DrawableObject(new Rectangle2D.Float(leftLocX1, locY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Ellipse2D.Float(centerLocX1, locY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(rightLocX2, locY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Ellipse2D.Float(endLocX2, locY, partWidth, partHeight)));
			}
			else if((unitTypeSub == 12) || (unitTypeSub == 13))
			{
				parts.add(new DrawableObject(new Rectangle2D.Float(centerLocX1, locY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Ellipse2D.Float(leftLocX1, locY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Rectangle2D.Float(endLocX2, locY, partWidth, partHeight)));
				parts.add(new DrawableObject(new Ellipse2D.Float(rightLocX2, locY, partWidth, partHeight)));
			}

			for(int cnt = 0; cnt < parts.size(); cnt++)
			{
				obj = (DrawableObject)parts.get(cnt);
				obj.setFilled(true);													//塗り有り
				// Colours alternate, so rectangles (even indexes) use COLOR_SATA[0] and ellipses
				// use COLOR_SATA[1].
				obj.setFillColer(COLOR_SATA[(cnt % 2)]);		// 塗色
			}
			setUnitParts(parts); //画面に表示するUnitの構成Part
		}

		// Fibre
		if(unitType == 3)
		{
			// Eight parts in one row: each half is ellipse, ellipse, rectangle, rectangle.
			parts = new Vector();
			parts.add(new DrawableObject(new Ellipse2D.Float(leftLocX1, locY, partWidth, partHeight)));
			parts.add(new DrawableObject(new Ellipse2D.Float(rightLocX1, locY, partWidth, partHeight)));
			parts.add(new DrawableObject(new Rectangle2D.Float(centerLocX1, locY, partWidth, partHeight)));
			parts.add(new DrawableObject(new Rectangle2D.Float(endLocX1, locY, partWidth, partHeight)));
			parts.add(new DrawableObject(new Ellipse2D.Float(leftLocX2, locY, partWidth, partHeight)));
			parts.add(new DrawableObject(new Ellipse2D.Float(rightLocX2, locY, partWidth, partHeight)));
			parts.add(new DrawableObject(new Rectangle2D.Float(centerLocX2, locY, partWidth, partHeight)));
			parts.add(new DrawableObject(new Rectangle2D.Float(endLocX2, locY, partWidth, partHeight)));

			for(i = 0; i < parts.size(); i++)
			{
				obj = (DrawableObject)parts.get(i);
				obj.setFilled(true);													//塗り有り
				obj.setFillColer(COLOR_FIBRE[i % 2]);					// 塗色
			}
			setUnitParts(parts); //画面に表示するUnitの構成Part
		}

		// Unit選択時に、線が接続される位置を算出する。
		if(unitType != 0)
		{
			int j = 0;
			int baseY = 0;
			Point pEndPoint;
			// The count comes from the list just built; slots of pUnitPoint beyond it are left as
			// they were.
			unitPointCnt = unitParts.size();

			int dx = 0;
			int dy = 0;
			int[] fitX = null;
			int[] fitY = null;

			// getIndex modulo 12, then modulo 4, picks the horizontal nudge for SATA and Fibre;
			// for example, index 13 gives rem 1 and rem%4 of 1.
			int pathNo = getIndex() / 12;
			int rem = getIndex() - (pathNo * 12);

			// RAID
			if(unitType == 1)
			{
				// fitX is read as fitX[i/2], so parts 0-1 shift 5 left, 2-3 right, 4-5 left and
				// 6-7 right; the RAID fitY is all zero.
				fitX = new int[] {-5, 5, -5, 5};
				fitY = new int[] {0, 0, 0, 0};
			}
			// SATA
			else if(unitType == 2)
			{
				// Every SATA part gets the same x nudge. For rem%4 of 0, 1, 2 and 3 it is -5, -2,
				// 2, 5 on DF600 and -2, -5, 5, 2 on other models.
				if(isDF600)
				{
					if(rem % 4 == 0)
					{
						fitX = new int[] {-5, -5, -5, -5};
					}
					else if(rem % 4 == 1)
					{
						fitX = new int[] {-2, -2, -2, -2};
					}
					else if(rem % 4 == 2)
					{
						fitX = new int[] {2, 2, 2, 2};
					}
					else if(rem % 4 == 3)
					{
						fitX = new int[] {5, 5, 5, 5};
					}
				}
				else
				{
					if(rem % 4 == 0)
					{
						fitX = new int[] {-2, -2, -2, -2};
					}
					else if(rem % 4 == 1)
					{
						fitX = new int[] {-5, -5, -5, -5};
					}
					else if(rem % 4 == 2)
					{
						fitX = new int[] {5, 5, 5, 5};
					}
					else if(rem % 4 == 3)
					{
						fitX = new int[] {2, 2, 2, 2};
					}
				}
				// fitY is read as fitY[i%4], so even parts move 5 down and odd parts move 5 up.
				fitY = new int[] {5, -5, 5, -5};
			}
			// Fibre
			else if(unitType == 3)
			{
				if(rem % 4 == 0)
				{
					fitX = new int[] {-5, -5, -5, -5};
				}
				else if(rem % 4 == 1)
				{
					fitX = new int[] {-2, -2, -2, -2};
				}
				else if(rem % 4 == 2)
				{
					fitX = new int[] {2, 2, 2, 2};
				}
				else if(rem % 4 == 3)
				{
					fitX = new int[] {5, 5, 5, 5};
				}
				fitY = new int[] {5, -5, 5, -5};
			}
			DrawableObject unitPart;
			for(i = 0; i < unitPointCnt; i++)
			{
				unitPart = (DrawableObject)unitParts.get(i);
				dx = unitPart.myShape.getBounds().x;
				dy = unitPart.myShape.getBounds().y;
				pEndPoint = new Point();
				// Example for Fibre on the bottom row, with the panel at (100,200), height 60 and
				// index 13: part 0 is at (5,33). Its end point is (100+5+9-2, 200+33+9+5) =
				// (112,247).
				pEndPoint.x = this.locX + dx + (partWidth / 2) + fitX[(i / 2)];
				pEndPoint.y = this.locY + dy + (partHeight / 2) + fitY[(i % 4)];
				pUnitPoint[i] = new Point(pEndPoint);
			}
		}

	}

	// The first paint clears to the component's own background, and later paints clear to
	// backColor (white unless set). Only filled parts are drawn, each filled and then outlined,
	// followed by the frame and the divider.
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D)g;

		//Graphicsのバックグラウンドにフォームのバックグラウンドをセットします。
		if(init)
		{
			g2.setBackground(this.getBackground());

			init = false;
		}
		else
		{
			//画面左上から、バックグラウンド描画の準備
			g2.setBackground(getBackColor());
		}
		// 全体をクリア
		g2.clearRect(0, 0, getWidth(), getHeight());

		// アンチエイリアス(斜め線を滑らかにする)
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		Vector vec = this.unitParts;
		int cnt = vec.size();
		DrawableObject obj;

		// パーツを描画
		for(int j = 0; j < cnt; j++)
		{
			obj = (DrawableObject)vec.get(j);
			if(obj.isFilled())
			{
				// 図形を塗りつぶし
				g2.setColor(obj.getFillColer());
				g2.fill(obj.getShape());

				// 枠線を表示
				g2.setColor(obj.getDrawColor());
				g2.setStroke(obj.getDrawLineStroke());

				g2.draw(obj.getShape());
			}
		}
		// 外枠を書く。
		if(isDrawOutline)
		{
			g2.setColor(Color.black);
			// The frame is inset by the stroke width so its right and bottom edges stay inside the
			// panel.
			g2.draw(new Rectangle2D.Float(0, 0, this.getWidth() - (int)this.stroke, this.getHeight() - (int)this.stroke));
		}
		if(isDrawLine)
		{
			g2.setColor(Color.black);
			// The divider spans the full width at drawLineY.
			Line2D line = new Line2D.Double(0, this.getDrawLineY(), this.getWidth(), this.getDrawLineY());
			DrawableObject dline = new DrawableObject(line);
			g2.draw(dline.getShape());
		}
	}

	// Calls paintComponent directly; paintComponent clears the whole area itself, so nothing stale
	// remains.
	public void update(Graphics g)
	{
		this.paintComponent(g);
	}

	/******************************
	Getter and Setter
	******************************/

	public Color getBackColor()
	{
		return backColor;
	}
	public void setBackColor(Color c)
	{
		this.backColor = c;
	}

	public int getUnitType()
	{
		return unitType;
	}

	public void setUnitType(int type)
	{
		this.unitType = type;
	}

	public int getUnitTypeSub()
	{
		return unitTypeSub;
	}

	public void setUnitTypeSub(int type)
	{
		this.unitTypeSub = type;
	}

	public boolean isDrawOutline()
	{
		return isDrawOutline;
	}

	public void setDrawOutline(boolean isDrawOutline)
	{
		this.isDrawOutline = isDrawOutline;
	}

	public boolean isDrawLine()
	{
		return isDrawLine;
	}

	public void setDrawLine(boolean isDrawLine)
	{
		this.isDrawLine = isDrawLine;
	}

	public int getClickCheck(){
		return clickCheck;
	}

	public void setClickCheck(int click){
		this.clickCheck = click;
	}

	// Returns the live list, so changes made through it show on the next paint.
	public Vector getUnitParts()
	{
		return unitParts;
	}

	public float getStroke()
	{
		return stroke;
	}

	public void setStroke(float stroke)
	{
		this.stroke = stroke;
	}

	public void setTextFont(Font setFont)
	{
		unitNameLabel.setFont(setFont);
		unitNumberLabel.setFont(setFont);

	}

	public void setUnitName(String value)
	{
		unitNameLabel.setText(value);
	}
	public void setUnitNumber(String value)
	{
		unitNumberLabel.setText(value);
	}
	// Replaces only the drawn list; pUnitPoint stays as it is until initialize runs again.
	public void setUnitParts(Vector parts)
	{
		this.unitParts = parts;
	}
	public void setUnitNameLocation(int x, int y)
	{
		unitNameLabel.setLocation(new Point(x, y));
	}
	public void setUnitNameSize(int width, int height)
	{
		unitNameLabel.setSize(new Dimension(width, height));
	}
	public void setUnitNumberLocation(int x, int y)
	{
		unitNumberLabel.setLocation(new Point(x, y));
	}
	public void setUnitNumberSize(int width, int height)
	{
		unitNumberLabel.setSize(new Dimension(width, height));
	}

	public int getDrawLineY()
	{
		return drawLineY;
	}

	public void setDrawLineY(int drawLineY)
	{
		this.drawLineY = drawLineY;
	}

	// Returns the wiring end point of a part in parent coordinates. A slot that no initialize call
	// filled gives null, and an index of 8 or more throws ArrayIndexOutOfBoundsException.
	public Point getPoint(int index)
	{
		return pUnitPoint[index];
	}
}
