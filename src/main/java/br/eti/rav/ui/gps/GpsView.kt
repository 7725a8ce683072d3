/*
 * Draws a moving map for a tractor guidance screen: a tractor bitmap at a screen anchor, the
 * recorded GPS path as filled work marks, a trail line, a grid, and the A/B guidance lines. All of
 * these are rotated by the latest fix's bearing around that anchor. onDraw chooses a flat pass or
 * a 15 degree camera-tilted pass that reuses the flat drawing. onDrawMap2D maps each location to
 * pixels as the anchor minus its bearing-rotated offset times pixelsPerMeter, which is the view
 * width divided by scaleMeterPerWidth. Touch handling uses the mode field as a small state
 * machine: one finger drags the anchor and two fingers spread apart pinch the zoom, and each
 * change requests a redraw.
 */
package br.eti.rav.ui.gps

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.location.Location
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

import br.eti.rav.R
import br.eti.rav.utils.Utils
import br.eti.rav.utils.gps.FramePoints
import br.eti.rav.utils.gps.Point

import kotlin.math.abs

class GpsView(context: Context, attrs: AttributeSet?) : View(context, attrs), View.OnTouchListener {

    /**
     * Touch modes kept in mode: NONE is idle, DRAG means one finger is down, and ZOOM means two
     * fingers were far enough apart to start a pinch.
     */
    private var NONE = 0
    private val DRAG = 1
    private val ZOOM = 2

    /**
     * Fractions of the canvas where the tractor anchor is placed on the first draw: centered
     * horizontally and 80% of the way down.
     */
    private val CENTER_X_PLACEMENT = 0.5
    private val CENTER_Y_PLACEMENT = 0.8

    /**
     * Sentinels meaning the anchor has not been placed yet; onDrawMap2D replaces them using the
     * placement fractions. A center dragged to exactly 200 is treated the same way and snaps back.
     */
    private val DEFALUT_CENTER_X = 200
    private val DEFALUT_CENTER_Y = 200

    /**
     * Divisor applied to touch coordinates in onTouch and onMove, kept between 2.1 and 10 by the
     * scale listener; at 2.1 a 21 px finger move shifts the anchor by 10 px.
     */
    private var mScaleFactor = 2.1f
    /**
     * mPosX and mPosY accumulate the dragged anchor position and are copied into centerX and
     * centerY on each move; every ACTION_DOWN reseeds them from the current center.
     */
    private var mPosX = 0f
    private var mPosY = 0f
    private var mLastTouchX = 0f
    private var mLastTouchY = 0f
    /**
     * Focus of the last scale gesture, subtracted from touch coordinates before they are divided
     * by mScaleFactor.
     */
    private var scalePointX = 0f
    private var scalePointY = 0f
    /**
     * Screen position of the tractor anchor, from which every mapped point, grid line and circle
     * is laid out.
     */
    private var centerX = DEFALUT_CENTER_X
    private var centerY = DEFALUT_CENTER_Y

    private var m3D = false

    /**
     * Snapshot of scaleMeterPerWidth taken when the second finger goes down, so onZoom scales
     * relative to the start of the pinch instead of compounding on every move.
     */
    var oldScale = 50.0
    /**
     * Returns whether the event led to a redraw, and that value also reports the event as
     * consumed. Events with more than one pointer start out marked for redraw.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        var canRedraw = motionEvent.pointerCount > 1
        // Touch coordinates in the same scaled space as mLastTouchX and mLastTouchY, so onMove can
        // subtract them directly.
        val x = (motionEvent.x - scalePointX) / mScaleFactor
        val y = (motionEvent.y - scalePointY) / mScaleFactor
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Raw press position, compared with the release position by onDrag.
                start[motionEvent.x] = motionEvent.y
                // The drag starts from the current anchor so that mPosX and mPosY only need to add
                // deltas.
                mPosX = centerX.toFloat()
                mPosY = centerY.toFloat()
                mode = DRAG
                mLastTouchX = x
                mLastTouchY = y
                canRedraw = true
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                onPointerDown(motionEvent)
                canRedraw = true
            }
            MotionEvent.ACTION_MOVE -> canRedraw = if (mode == ZOOM) onZoom(motionEvent, canRedraw) else onMove(motionEvent, canRedraw)
            // Any finger lift resets mode to NONE. Later ACTION_MOVE events still reach onMove
            // because only ZOOM is tested, so the last-touch point is refreshed here to keep such
            // a move from jumping.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                if (mode == DRAG) canRedraw = onDrag(motionEvent, canRedraw)
                // Ao terminar um zoom a tela é sempre redesenhada
                if (mode == ZOOM) canRedraw = true
                mLastTouchX = x
                mLastTouchY = y
                mode = NONE
            }
        }
        if (canRedraw) invalidate()
        return canRedraw
    }

    /**
     * Finger spacing in pixels when the pinch began; it is the baseline for the ratio in onZoom.
     */
    var oldDist = 1.0
    private var mScaleDetector: ScaleGestureDetector? = null
    /**
     * Paints are configured once in initialize and reused on every frame.
     */
    var paintGrid = Paint()
    var paintLine = Paint()
    var paintMark = Paint()
    var paintMarkOff = Paint()
    var paintMarkOn = Paint()
    var paintPrecision = Paint()
    var paintLocationA = Paint()
    var paintLocationB = Paint()
    /**
     * Reusable Path for the filled mark polygons in drawPath; it is rewound before each polygon
     * instead of being reallocated.
     */
    var drawPath: Path? = null

    /**
     * Meters of ground shown across the view width. pixelsPerMeter is the width divided by this
     * value, so a smaller value zooms in. Pinching keeps it between 4 and 200.
     */
    private var scaleMeterPerWidth = 50.0

    /**
     * Reused camera and matrix for the 3D tilt; the camera is saved and restored around each use
     * so the rotation does not accumulate between frames.
     */
    var mCamera: Camera = Camera()
    var mMatrix: Matrix = Matrix()

    var mid: PointF = PointF()
    var mode = NONE

    /**
     * Path being shown; while it is null only the tractor is drawn.
     */
    var gpsPath: GpsPath? = null
    var start: PointF = PointF()

    /**
     * Sets up focus, the touch listener, every paint and the reusable Path, and asks that the
     * screen stay on while the view is shown. It is called from init, which runs after the
     * property initializers declared above it, so the paints already exist.
     */
    fun initialize() {
        isFocusable = true
        isFocusableInTouchMode = true
        this.setOnTouchListener(this)
        paintLine.color = Color.rgb(0, 0, 0)
        paintLine.isAntiAlias = false
        paintLine.style = Paint.Style.STROKE
        paintMark.color = Color.rgb(20, 23, 184)
        paintMark.isAntiAlias = false
        paintMarkOn.color = Color.rgb(39, 245, 91)
        paintMarkOn.style = Paint.Style.STROKE
        paintMarkOn.strokeWidth = 20f
        paintMarkOff.color = Color.rgb(200, 0, 200)
        paintMarkOff.style = Paint.Style.STROKE
        paintMarkOff.strokeWidth = 3f
        paintPrecision.color = Color.rgb(170, 170, 255)
        paintPrecision.style = Paint.Style.STROKE
        paintPrecision.strokeWidth = 2f

        paintLocationA.color = -0xff01  // Magenta
        paintLocationA.style = Paint.Style.FILL
        paintLocationB.color = -0xff0001  // Ciano
        paintLocationB.style = Paint.Style.FILL

        paintGrid.color = Color.rgb(0, 0, 0)
        paintGrid.style = Paint.Style.STROKE
        paintGrid.strokeWidth = 1.5f
        paintGrid.isAntiAlias = true
        keepScreenOn = true
        drawPath = Path()
    }

    init {
        // This listener only tracks the scale factor and focus used by the drag coordinate
        // transform; scaleMeterPerWidth is changed by onZoom instead.
        mScaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                mScaleFactor *= detector.scaleFactor
                scalePointX = detector.focusX
                scalePointY = detector.focusY

                // Don't let the object get too small or too large.
                mScaleFactor = Math.max(2.1f, Math.min(mScaleFactor, 10.0f))
                invalidate()
                return true
            }
        })
        initialize()
    }

    /**
     * Sets the zoom to five times the implement's total width, divided by 100 as drawImplement
     * does with its widths; 300 on each side gives 600 * 5 / 100 = 30 m across the screen.
     */
    fun resetScale() {
        scaleMeterPerWidth = ((GpsTrackerInfo.leftWidth + GpsTrackerInfo.rightWidth) * 5 / 100).toDouble()
        invalidate()
    }

    /**
     * Replaces the path and requests a redraw with postInvalidate, which can be called from a
     * non-UI thread, unlike invalidate.
     */
    fun drawGPSPath(path: GpsPath?) {
        gpsPath = path
        postInvalidate()
    }

    /**
     * The bitmap is decoded from resources on every frame. Its box is 2 m wide and spans from 4 m
     * to 1 m above the anchor, leaving the last meter for the hitch line from drawImplement.
     */
    private fun drawTractor(canvas: Canvas, centerX: Int, centerY: Int, pixelsPerMeter: Double) {
        val tractorBitMap = BitmapFactory.decodeResource(this.resources, R.drawable.tractor)
        val rect = Rect((centerX - pixelsPerMeter).toInt(),  // Esquerda
                (centerY - 4 * pixelsPerMeter).toInt(),  // Cima
                (centerX + pixelsPerMeter).toInt(),  // Direita
                (centerY - pixelsPerMeter).toInt() // Baixo
        )
        canvas.drawBitmap(tractorBitMap, null as Rect?, rect, null as Paint?)
        val gpsTrackerInfo = GpsTrackerInfo
        if (gpsTrackerInfo.getMarkOn()) drawImplement(canvas, centerX, centerY, pixelsPerMeter, gpsTrackerInfo)
    }

    /**
     * Draws a 1 m hitch line up from the anchor and a bar across it. The left and right widths are
     * divided by 100 before scaling, so 250 becomes 2.5 m, which is 54 px at 21.6 px per meter.
     */
    private fun drawImplement(canvas: Canvas, centerX: Int, centerY: Int, pixelsPerMeter: Double, gpsTrackerInfo: GpsTrackerInfo) {
        canvas.drawLine(centerX.toFloat(), centerY.toFloat(), centerX.toFloat(), (centerY - pixelsPerMeter).toFloat(), paintMarkOn)
        canvas.drawLine((centerX - gpsTrackerInfo.leftWidth * pixelsPerMeter / 100).toFloat(), centerY.toFloat(),
                (centerX + gpsTrackerInfo.rightWidth * pixelsPerMeter / 100).toFloat(), centerY.toFloat(), paintMarkOn)
    }

    /**
     * Applies the matrix [[sin d, -cos d], [cos d, sin d]], which is a rotation by pi/2 - d; with
     * d = 0 the point (1, 0) becomes (0, 1). The temporary holds the new y because p.x is
     * overwritten first.
     */
    private fun turnPoint(p: Point, d: Double) {
        val x = (Math.cos(d) * p.x + Math.sin(d) * p.y).toFloat()
        p.x = (Math.sin(d) * p.x - Math.cos(d) * p.y).toFloat()
        p.y = x
    }

    /**
     * Same rotation with precomputed sine and cosine, for drawPath, where one angle is applied to
     * several points.
     */
    private fun turnPoint(p: Point, sin: Double, cos: Double) {
        val x = (p.x * cos + p.y * sin).toFloat()
        p.x = (p.x * sin - p.y * cos).toFloat()
        p.y = x
    }

    /**
     * Rotates p about center by moving it to the origin, rotating it and moving it back; p is
     * changed in place and center is not.
     */
    private fun turnPoint(center: Point, p: Point, d: Double) {
        p.x = p.x - center.x
        p.y = p.y - center.y
        turnPoint(p, d)
        p.x = p.x + center.x
        p.y = p.y + center.y
    }

    /**
     * Centered variant that takes a precomputed sine and cosine.
     */
    private fun turnPoint(center: Point, p: Point, sin: Double, cos: Double) {
        p.x = p.x - center.x
        p.y = p.y - center.y
        turnPoint(p, sin, cos)
        p.x = p.x + center.x
        p.y = p.y + center.y
    }

    /**
     * Calcula se uma linha intercepta outra:
     * Linha 1 - l1p1 -> l1p2
     * Linha 2 - l2p1 -> l2p2
     * @param l1p1 linha um  - ponto inicial
     * @param l1p2 linha um - ponto final
     * @param l2p1 linha dois - ponto inicial
     * @param l2p2 linha dois -  ponto final
     * @return true se intercepta.
     */
    private fun lineIntersectsLine(l1p1: Point, l1p2: Point, l2p1: Point, l2p2: Point): Boolean {
        // q and d are cross products. d is zero when the lines are parallel or either segment has
        // no length, and that case is reported as no intersection, even for overlapping collinear
        // segments.
        val q = (l1p1.y - l2p1.y) * (l2p2.x - l2p1.x) - (l1p1.x - l2p1.x) * (l2p2.y - l2p1.y)
        val d = (l1p2.x - l1p1.x) * (l2p2.y - l2p1.y) - (l1p2.y - l1p1.y) * (l2p2.x - l2p1.x)
        if (d == 0f) {
            return false
        }
        // r and s give where the lines cross, as a fraction along each segment from its start.
        // Both must lie in [0, 1], so segments that only touch at an endpoint count as
        // intersecting.
        val r = q / d
        val s = ((l1p1.y - l2p1.y) * (l1p2.x - l1p1.x) - (l1p1.x - l2p1.x) * (l1p2.y - l1p1.y)) / d
        return r >= 0 && r <= 1 && s >= 0 && s <= 1
    }

    fun get3Dmode(): Boolean = m3D

    fun toggle3D2D() {
        m3D = !m3D
        invalidate()
    }

    /**
     * Tilts the scene 15 degrees about the X axis. The pre- and post-translations move the pivot
     * to the bottom center of the view, so the bottom edge stays in place. The canvas and camera
     * states are restored afterwards.
     */
    private fun onDrawMap3D(canvas: Canvas) {
        canvas.save()
        mCamera.save()
        mCamera.rotate(15f, 0f, 0f)
        mCamera.getMatrix(mMatrix)
        mMatrix.preTranslate((-width / 2).toFloat(), -height.toFloat())
        mMatrix.postTranslate((width / 2).toFloat(), height.toFloat())
        canvas.concat(mMatrix)
        onDrawMap2D(canvas)
        mCamera.restore()
        canvas.restore()
    }

    /**
     * Even-odd ray casting: each edge that straddles the point's y and lies at or to the right of
     * the point flips the result, so an odd number of crossings means inside. j trails i, so the
     * first edge checked is the closing edge. Straddling guarantees the two y values differ, so
     * the division is never by zero. An empty array returns false.
     */
    private fun pointInPolygon(point: Point, polygon: Array<Point>): Boolean {
        var result = false
        val polygonLength = polygon.size
        var i = 0
        var j = polygonLength - 1
        while (i < polygonLength) {
            if (polygon[i].y >= point.y != polygon[j].y >= point.y) {
                if (point.x <= (polygon[j].x - polygon[i].x) * (point.y - polygon[i].y) / (polygon[j].y - polygon[i].y) + polygon[i].x) result = !result
            }
            j = i++
        }
        return result
    }

    /**
     * Drawing order sets the layering: tractor, grid, marks and trail, accuracy circle, A/B
     * points, and finally the guidance lines on top.
     */
    private fun onDrawMap2D(canvas: Canvas) {
        val lastFix = gpsPath?.getLastFix()
        val locationPointA = gpsPath?.locationPointA
        val locationPointB = gpsPath?.locationPointB
        val width = canvas.width
        val height = canvas.height
        // For example, a 1080 px wide canvas at 50 m per width gives 21.6 px per meter.
        val pixelsPerMeter = width / scaleMeterPerWidth
        if (centerX == DEFALUT_CENTER_X) centerX = (width * CENTER_X_PLACEMENT).toInt()
        if (centerY == DEFALUT_CENTER_Y) centerY = (height * CENTER_Y_PLACEMENT).toInt()
        // The tractor is drawn before the fix check so that it shows even without a position.
        drawTractor(canvas, centerX, centerY, pixelsPerMeter)
        if (gpsPath == null || lastFix == null || !lastFix.fix) return
        val direction = Utils.degreeToRadian(lastFix.location!!.bearing.toDouble())
        val framePoints = FramePoints(width, height, m3D)
        drawGrid(canvas, direction, pixelsPerMeter, framePoints, lastFix.location!!)
        drawPath(canvas, lastFix.location!!, direction, width, height, pixelsPerMeter, framePoints)
        // The radius is half the accuracy in pixels, so the circle's diameter equals the accuracy
        // in meters; 4 m at 21.6 px per meter gives a radius of 43.2 px.
        gpsPath!!.getLastFix()!!.location?.let {
            canvas.drawCircle(centerX.toFloat(), centerY.toFloat(),
                    ((it.accuracy * pixelsPerMeter) / 2).toFloat(), paintPrecision)
        }

        // Desenha os pontos A e B
        if (locationPointA != null) {
            drawReferencePoint(lastFix.location!!, locationPointA, direction, pixelsPerMeter, canvas, "A", paintLocationA)
        }
        if (locationPointB != null) {
            drawReferencePoint(lastFix.location!!, locationPointB, direction, pixelsPerMeter, canvas, "B", paintLocationB)
        }
        // Guidance lines need both points. The red line passes A both as the rotation center and
        // as the first end, so A stays in place while B is rotated about it, and the line is then
        // extended to the frame edges. Fresh Point objects are built for each call because
        // drawGridLines changes them in place.
        if (locationPointA != null && locationPointB != null) {
            val pairA = convertLocationToScreenPoint(lastFix.location!!, locationPointA, direction, pixelsPerMeter)
            val xA = pairA.first
            val yA = pairA.second
            val pairB = convertLocationToScreenPoint(lastFix.location!!, locationPointB, direction, pixelsPerMeter)
            val xB = pairB.first
            val yB = pairB.second

            // One Paint is used for the red dashed A-B line (30 px drawn, 15 px skipped) and is
            // then switched to yellow for the parallels.
            val paint = Paint()
            paint.style = Paint.Style.STROKE
            paint.pathEffect = DashPathEffect(floatArrayOf(30f, 15f), 0f)
            paint.strokeWidth = 5f
            paint.color = Color.RED
            paint.isDither = true

            // Start at line A
            drawGridLines(Point(xA,
                    yA),Point(xA,
                    yA),Point(xB,
                    yB),direction,framePoints,canvas,paint)
            paint.color = 0xFFFFFF00.toInt()

            // Number of parallels on each side: the frame's bottom width and left height in
            // pixels, each divided by one pass width in pixels, plus one, taking the larger count.
            // With 1080 px, a 10 m pass and 21.6 px per meter this gives 1080 / 216 + 1 = 6.
            val maxGridlineOffset = (framePoints.getBottomWidth() / (gpsPath!!.lastUserPathWidth * pixelsPerMeter)).toInt() + 1
            val maxGridlineOffsetHeight = (framePoints.getLeftHeight() / (gpsPath!!.lastUserPathWidth * pixelsPerMeter)).toInt() + 1
            val maxGridlineOffsetTotal = Math.max(maxGridlineOffset, maxGridlineOffsetHeight)

            // Draw offset parallel lines on both sides of line A
            for (i in 0 until maxGridlineOffsetTotal) {
                // Offset of the i-th parallel, one pass width per step. It is added to or
                // subtracted from both x and y of A and B, so consecutive lines shift by the same
                // amount on each axis.
                val offset = (gpsPath!!.lastUserPathWidth * pixelsPerMeter * (i + 1)).toFloat()

                // Draw parallel line above
                drawGridLines(Point(xA + offset,
                        yA + offset),Point(xA + offset,
                        yA + offset),Point(xB + offset,
                        yB + offset),direction,framePoints,canvas,paint)

                // Draw parallel line below
                drawGridLines(Point(xA - offset,
                        yA - offset),Point(xA - offset,
                        yA - offset),Point(xB - offset,
                        yB - offset),direction,framePoints,canvas,paint)
            }
        }
    }

    // Desenha um ponto de referência (A ou B).
    private fun drawReferencePoint(lastLocation: Location, location: GpsPoint, direction: Double, pixelsPerMeter: Double, canvas: Canvas, text: String, paint: Paint) {
        // Draws an 80 px filled circle with a 100 px white label. textOffsetY lowers the baseline
        // by half the glyph height minus the descent (ascent is negative), which centers the
        // letter vertically on the point.
        val textPaint = TextPaint()
        textPaint.color = Color.WHITE
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = 100f // Size of the text

        val textOffsetY = (textPaint.descent() - textPaint.ascent()) / 2 - textPaint.descent()
        val pairA = convertLocationToScreenPoint(lastLocation, location, direction, pixelsPerMeter)

        val x = pairA.first
        val y = pairA.second
        canvas.drawCircle(x, y, 80f, paint) // Desenha o círculo
        canvas.drawText(text, x, y + textOffsetY, textPaint) // Desenha o texto centralizado
    }

    /**
     * Builds a Point from the last fix, the target location and the path's one-meter latitude and
     * longitude factors, rotates it by the bearing, scales it and subtracts it from the anchor.
     * The coordinates are truncated to whole pixels before being returned as floats.
     */
    private fun convertLocationToScreenPoint(lastLocation: Location, gpsPoint: GpsPoint, direction: Double, pixelsPerMeter: Double): Pair<Float, Float> {
        val locationPoint = gpsPoint.location
        val oneMeterLatitude: Double = gpsPath!!.oneMeterLatitude()
        val oneMeterLongitude: Double = gpsPath!!.oneMeterLongitude()

        val pointAScreenP = Point(
                lastLocation,
                locationPoint!!,
                oneMeterLatitude,
                oneMeterLongitude
        )

        turnPoint(pointAScreenP, direction)

        val xA = (centerX - pointAScreenP.x * pixelsPerMeter).toInt().toFloat()
        val yA = (centerY - pointAScreenP.y * pixelsPerMeter).toInt().toFloat()

        return Pair(xA, yA)
    }

    /**
     * Walks the path in order, skipping points without a fix. Each marked segment is drawn as a
     * filled polygon between the previous and current screen points, widened by the stored mark
     * widths. Consecutive visible marks are joined through the previous mark's corners so the
     * strip has no gaps. An unmarked point, an off-frame mark or index 0 breaks that chain.
     */
    private fun drawPath(canvas: Canvas, lastLocation: Location, direction: Double, width: Int, height: Int, pixelsPerMeter: Double, framePoints: FramePoints) {
        // Pontos esquerdo e direito da última marcação desenhada
        var leftMarkPP2: Point? = null
        // rightMarkPP1 of the last drawn mark, paired with leftMarkPP2; when both are null there
        // is no earlier mark to join.
        var previousCurrentPP: Point? = null
        val framePolygon = framePoints.getPoints()
        // Posição na tela do ponto anterior; começa no centro do trator
        var lastPathX = centerX
        var lastPathY = centerY
        val oneMeterLongitude = gpsPath!!.oneMeterLongitude()
        val oneMeterLatitude = gpsPath!!.oneMeterLatitude()
        for (i in 0..gpsPath!!.size - 1) {
            val gpsPoint = gpsPath!![i]
            // Pontos sem fix são ignorados
            if (gpsPoint.fix) {
                val gpsPathPoint = gpsPoint.location
                val currentP = Point(
                        lastLocation,
                        gpsPathPoint!!,
                        oneMeterLatitude,
                        oneMeterLongitude
                )
                // rodar ponto pela direção
                turnPoint(currentP, direction)
                // calcula a posição x, y do ponto na tela
                val currentPathX = (centerX - currentP.x * pixelsPerMeter).toInt()
                val currentPathY = (centerY - currentP.y * pixelsPerMeter).toInt()
                // i > 0 only excludes index 0. If earlier points had no fix, the previous position
                // can still be the anchor.
                if (gpsPoint.isMarkOn && i > 0) {
                    // ângulo entre o ponto atual e o ponto anterior
                    val dy = lastPathY - currentPathY
                    val dx = lastPathX - currentPathX
                    var d = 0.0
                    // Negated angle of the segment from the current point back to the previous
                    // one; a segment with no length keeps the angle at 0.
                    if (dx != 0 || dy != 0) d = -Math.atan2(dy.toDouble(), dx.toDouble())
                    val sin = Math.sin(d)
                    val cos = Math.cos(d)

                    // Mark widths are divided by 100 before scaling, as the implement widths are;
                    // 150 at 21.6 px per meter gives a 32 px offset after truncation.
                    val leftMarkOffset = (gpsPoint.leftMark * pixelsPerMeter / 100).toInt()
                    val rightMarkOffset = (gpsPoint.rightMark * pixelsPerMeter / 100).toInt()

                    // Pontos esquerdo e direito da marcação no ponto atual
                    val leftMarkPP1 = Point(currentPathX - leftMarkOffset, currentPathY)
                    val rightMarkPP1 = Point(currentPathX + rightMarkOffset, currentPathY)
                    val axisPoint = Point(currentPathX, currentPathY)
                    val lastAxisPoint = Point(lastPathX, lastPathY)

                    // Corners at the current point rotate about the current axis point, and
                    // corners at the previous point rotate about the previous one, so the strip
                    // follows the direction of the segment.
                    turnPoint(axisPoint, leftMarkPP1, sin, cos)
                    turnPoint(axisPoint, rightMarkPP1, sin, cos)

                    // Pontos direito e esquerdo da marcação no ponto anterior
                    val leftImplementMarkP = Point(lastPathX + rightMarkOffset, lastPathY)
                    val rightImplementMarkP = Point(lastPathX - leftMarkOffset, lastPathY)
                    turnPoint(lastAxisPoint, leftImplementMarkP, sin, cos)
                    turnPoint(lastAxisPoint, rightImplementMarkP, sin, cos)

                    val hasPreviousMark = leftMarkPP2 != null && previousCurrentPP != null

                    // Se os lados da marcação se cruzam, usa o mesmo ponto anterior nos dois lados
                    val rotateIL = lineIntersectsLine(leftMarkPP1, rightImplementMarkP, rightMarkPP1, leftImplementMarkP)
                    val leftMarkPP0: Point
                    if (rotateIL) leftMarkPP0 = leftImplementMarkP else leftMarkPP0 = rightImplementMarkP

                    // verifica se algum canto da marcação aparece no frame
                    if (pointInPolygon(leftMarkPP1, framePolygon) || pointInPolygon(leftMarkPP0, framePolygon) ||
                            pointInPolygon(rightMarkPP1, framePolygon) || pointInPolygon(leftImplementMarkP, framePolygon)) {
                        // Marcação sem largura ou sem deslocamento
                        val leftMarkOutOfAction = abs(leftMarkPP1.x - rightMarkPP1.x) < 0.5 && abs(leftMarkPP1.y - rightMarkPP1.y) < 0.5
                        val rightMarkOutOfAction = abs(leftMarkPP1.x - leftMarkPP0.x) < 0.5 && abs(leftMarkPP1.y - leftMarkPP0.y) < 0.5 &&
                                abs(rightMarkPP1.x - leftImplementMarkP.x) < 0.5 && abs(rightMarkPP1.y - leftImplementMarkP.y) < 0.5

                        // Polygon order: current left, current right, the previous-side corner,
                        // then the previous mark's right and left corners when chaining, then
                        // leftMarkPP0, and back to the start.
                        if (!leftMarkOutOfAction && !rightMarkOutOfAction) {
                            drawPath!!.rewind()
                            drawPath!!.setLastPoint(leftMarkPP1.x, leftMarkPP1.y)
                            drawPath!!.lineTo(rightMarkPP1.x, rightMarkPP1.y)
                            drawPath!!.lineTo(leftImplementMarkP.x, leftImplementMarkP.y)
                            if (hasPreviousMark) {
                                drawPath!!.lineTo(previousCurrentPP!!.x, previousCurrentPP.y)
                                drawPath!!.lineTo(leftMarkPP2!!.x, leftMarkPP2.y)
                            }
                            drawPath!!.lineTo(leftMarkPP0.x, leftMarkPP0.y)
                            drawPath!!.lineTo(leftMarkPP1.x, leftMarkPP1.y)
                            drawPath!!.close()
                            canvas.drawPath(drawPath!!, paintMark)
                        }
                        // Sem deslocamento desde o ponto anterior: desenha só a linha da marcação
                        if (!leftMarkOutOfAction && rightMarkOutOfAction) {
                            canvas.drawLine(leftMarkPP1.x, leftMarkPP1.y,
                                    rightMarkPP1.x, rightMarkPP1.y, paintMark)
                        }
                        // Remembers this mark's current corners for the next point, even when the
                        // zero-width case drew nothing.
                        previousCurrentPP = rightMarkPP1
                        leftMarkPP2 = leftMarkPP1
                    } else {
                        previousCurrentPP = null
                        leftMarkPP2 = null
                    }
                } else {
                    previousCurrentPP = null
                    leftMarkPP2 = null
                }
                // The plain trail line covers only the last nine points: with 100 points, i + 10 >
                // 100 holds for i from 91 to 99. A segment is drawn when either end lies strictly
                // inside the view.
                if (i + 10 > gpsPath!!.size && ((currentPathX > 0 && currentPathY > 0 &&
                                currentPathX < width && currentPathY < height)
                                || lastPathX > 0 && lastPathY > 0 && lastPathX < width && lastPathY < height)) {
                    canvas.drawLine(currentPathX.toFloat(), currentPathY.toFloat(), lastPathX.toFloat(), lastPathY.toFloat(), paintLine)
                }
                // Updated only for points with a fix, so skipped points do not break the trail.
                lastPathX = currentPathX
                lastPathY = currentPathY
            }
        }
    }

    /**
     * Grid spacing is one user pass width. latOffset and lonOffset come from the path for the last
     * location and shift the lines as the position changes. Both directions use the larger of the
     * two line counts.
     */
    private fun drawGrid(canvas: Canvas, direction: Double, pixelsPerMeter: Double, framePoints: FramePoints, lastLocation: Location) {
        val userPathWidth = gpsPath!!.lastUserPathWidth
        val offsetPoint = Point(centerX, centerY)
        val latOffset = gpsPath!!.getLatOffset(lastLocation, pixelsPerMeter)
        val lonOffset = gpsPath!!.getLonOffset(lastLocation, pixelsPerMeter)

        val bottomWidth = framePoints.getBottomWidth()
        val leftHeight = framePoints.getLeftHeight()

        val horizontalLineCount = (bottomWidth / (userPathWidth * pixelsPerMeter)).toInt() + 1
        val verticalLineCount = (leftHeight / (userPathWidth * pixelsPerMeter)).toInt() + 1

        val maxGridlineOffset = Math.max(horizontalLineCount, verticalLineCount)

        drawVerticalGridLines(canvas, maxGridlineOffset, direction, pixelsPerMeter, framePoints, userPathWidth.toDouble(), lonOffset, offsetPoint)
        drawHorizontalGridLines(canvas, maxGridlineOffset, direction, pixelsPerMeter, framePoints, userPathWidth.toDouble(), latOffset, offsetPoint)
    }

    private fun drawVerticalGridLines(canvas: Canvas, maxGridlineOffset: Int, direction: Double, pixelsPerMeter: Double, framePoints: FramePoints, userPathWidth: Double, lonOffset: Int, offsetPoint: Point) {
        // Runs from -max up to max exclusive, giving 2 * max lines. Each x is truncated to whole
        // pixels before lonOffset is subtracted. drBottomLeft and drTopLeft serve as the y ends
        // before drawGridLines rotates and extends each line.
        for (i in -maxGridlineOffset until maxGridlineOffset) {
            val centT = centerX + (i * pixelsPerMeter * userPathWidth).toInt() - lonOffset

            drawGridLines(offsetPoint, Point(centT, framePoints.drBottomLeft), Point(centT, framePoints.drTopLeft), direction, framePoints, canvas, paintGrid)
        }
    }

    private fun drawHorizontalGridLines(canvas: Canvas, maxGridlineOffset: Int, direction: Double, pixelsPerMeter: Double, framePoints: FramePoints, userPathWidth: Double, latOffset: Int, offsetPoint: Point) {
        for (i in -maxGridlineOffset until maxGridlineOffset) {
            // Same scheme along y, but latOffset is added rather than subtracted; drLeftBottom and
            // drRightBottom serve as the x ends.
            val centT = centerY + (i * pixelsPerMeter * userPathWidth).toInt() + latOffset

            drawGridLines(offsetPoint, Point(framePoints.drLeftBottom, centT), Point(framePoints.drRightBottom, centT), direction, framePoints, canvas, paintGrid)
        }
    }

    /**
     * Rotating by direction + pi/2 through turnPoint gives a net rotation of -direction about
     * screenCenterPoint. p1 and p2 are then overwritten in place with the points where the line
     * meets the frame limits.
     */
    private fun drawGridLines(screenCenterPoint: Point, p1: Point, p2: Point, direction: Double, framePoints: FramePoints, canvas: Canvas, paint: Paint) {
        val newDirection = direction + Math.PI / 2
        turnPoint(screenCenterPoint, p1, newDirection)
        turnPoint(screenCenterPoint, p2, newDirection)

        val x = p2.x - p1.x
        val y = p2.y - p1.y

        val verticalLine = (x != 0f)

        // A zero x difference means the line is vertical on screen; -1.0 is only a placeholder,
        // and that branch ignores tangent and constant.
        val tangent = if (verticalLine) (y / x).toDouble() else -1.0
        val constant = p1.y - (p1.x * tangent)

        if (!verticalLine) {
            p1.y = framePoints.drTopLeft.toFloat()
            p2.y = framePoints.drBottomLeft.toFloat()
        } else if (tangent > 1 || tangent < -1) {
            p1.y = framePoints.drTopLeft.toFloat()
            p1.x = ((p1.y - constant) / tangent).toFloat()
            p2.y = framePoints.drBottomLeft.toFloat()
            p2.x = ((p2.y - constant) / tangent).toFloat()
        } else {
            p1.x = framePoints.drLeftBottom.toFloat()
            p1.y = (tangent * p1.x + constant).toFloat()
            p2.x = framePoints.drRightBottom.toFloat()
            p2.y = (tangent * p2.x + constant).toFloat()
        }

        canvas.drawLine(p1.x, p1.y, p2.x, p2.y, paint)
    }

    /**
     * Chooses the tilted or flat rendering from m3D; both end in onDrawMap2D.
     */
    override fun onDraw(canvas: Canvas) {
        if (m3D) onDrawMap3D(canvas) else onDrawMap2D(canvas)
    }

    /**
     * Distance between the first two pointers; it is only called while at least two pointers are
     * down.
     */
    private fun spacing(event: MotionEvent): Double {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return Math.sqrt((x * x + y * y).toDouble())
    }

    /**
     * Stores the midpoint of the first two pointers in point.
     */
    private fun midPoint(point: PointF, event: MotionEvent) {
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        point[x / 2] = y / 2
    }

    /**
     * With fingers 10 px or less apart no pinch starts, which keeps a tiny oldDist out of the
     * ratio in onZoom.
     */
    private fun onPointerDown(event: MotionEvent) {
        oldDist = spacing(event)
        oldScale = scaleMeterPerWidth
        if (oldDist > 10f) {
            midPoint(mid, event)
            mode = ZOOM
        }
    }

    /**
     * callOnClick fires only when the release position differs from the press position saved in
     * start; update is passed through unchanged.
     */
    private fun onDrag(event: MotionEvent, update: Boolean): Boolean {
        if (start.equals(event.x, event.y) == false) {
            callOnClick()
        }
        return update
    }

    /**
     * When the scale detector reports no gesture in progress, the scaled delta is added to mPosX
     * and mPosY. The last-touch point is updated either way so the next move does not jump. The
     * anchor is then set from mPosX and mPosY.
     */
    private fun onMove(event: MotionEvent, update: Boolean): Boolean {
        var update = update
        val x = (event.x - scalePointX) / mScaleFactor
        val y = (event.y - scalePointY) / mScaleFactor

        // Ignore dragging when already scaling
        if (mScaleDetector!!.isInProgress == false) {
            val dx = x - mLastTouchX
            val dy = y - mLastTouchY
            mPosX += dx
            mPosY += dy
            update = true
        }
        mLastTouchX = x
        mLastTouchY = y
        centerX = mPosX.toInt()
        centerY = mPosY.toInt()
        return update
    }

    /**
     * Spreading the fingers to twice the starting distance halves the meters per width, so 50 m
     * becomes 25 m; the result is clamped to between 4 and 200. A spacing of 10 px or less leaves
     * the scale unchanged.
     */
    private fun onZoom(event: MotionEvent, result: Boolean): Boolean {
        var result = result
        val newDist = spacing(event)
        if (newDist > 10f) {
            scaleMeterPerWidth = oldScale / (newDist / oldDist)
            if (scaleMeterPerWidth > 200) scaleMeterPerWidth = 200.0
            if (scaleMeterPerWidth < 4) scaleMeterPerWidth = 4.0
            result = true
        }
        return result
    }
}
