import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;

//Title: JOTProject2_drawingtablets_simplebuggyversion.java
//Instuctions: hover mouse over tablet to preview work
//press mouse and drag to work on stone

public class JOTProject2_drawingtablets_simplebuggyversion extends PApplet {

	PFont font; //new global variable of the font type
	PImage b;
	PImage c;

	MyTablet t1, t2, t3, t4, t5, t6, t7, t8; //creates new tablets

	public void setup() {

		size(400, 666);
		background(255);

		//creates the tablet from the MyTablet class at the following locations
		t1 = new MyTablet(10, 425);
		t2 = new MyTablet(100, 425);
		t3 = new MyTablet(200, 425);
		t4 = new MyTablet(300, 425);
		t5 = new MyTablet(10, 550);
		t6 = new MyTablet(100, 550);
		t7 = new MyTablet(200, 550);
		t8 = new MyTablet(300, 550);

		b = loadImage("moses460.jpg"); //these load in the background image and
		image(b, 0, 0);                //set it at the location x=0 y=0

		//each load replaces the previous one; the 48 size font is the one kept
		font = loadFont("JuiceITC-Regular-28.vlw");
		font = loadFont("JuiceITC-Regular-36.vlw");
		font = loadFont("JuiceITC-Regular-48.vlw");

	}

	public void draw() {
		background(255);
		changeCursor();
		createText();
		makeTablets();
		image(b, 0, 0); //keeps the image in front 

	}

	public void mousePressed() 
	{
		// Only the current mouse position is tested, so a segment whose previous point lies
		// outside a tablet is still drawn.
		if (t1.IsMouseOnTablet()
				|| t2.IsMouseOnTablet()
				|| t3.IsMouseOnTablet()
				|| t4.IsMouseOnTablet()
				|| t5.IsMouseOnTablet()
				|| t6.IsMouseOnTablet()
				|| t7.IsMouseOnTablet()
				|| t8.IsMouseOnTablet())
		{
			stroke(0);
			strokeWeight(4); //sets the weight to 4 for clicked mouse
			line(mouseX, mouseY, pmouseX, pmouseY);
		}  
	}

	public void mouseMoved() 
	{
		if (t1.IsMouseOnTablet()
				|| t2.IsMouseOnTablet()
				|| t3.IsMouseOnTablet()
				|| t4.IsMouseOnTablet()
				|| t5.IsMouseOnTablet()
				|| t6.IsMouseOnTablet()
				|| t7.IsMouseOnTablet()
				|| t8.IsMouseOnTablet())
		{

			smooth();
			stroke(255);
			strokeWeight(2); //sets the weight to 2 for hovering mouse
			line(pmouseX, pmouseY, mouseX, mouseY);
		}
	}

	public void mouseDragged() 
	{
		if (t1.IsMouseOnTablet()
				|| t2.IsMouseOnTablet()
				|| t3.IsMouseOnTablet()
				|| t4.IsMouseOnTablet()
				|| t5.IsMouseOnTablet()
				|| t6.IsMouseOnTablet()
				|| t7.IsMouseOnTablet()
				|| t8.IsMouseOnTablet())
		{

			stroke(0);
			strokeWeight(4); //sets the weight to 4 for clicked mouse
			line(mouseX, mouseY, pmouseX, pmouseY);
		} 
	}

	public void createText()
	{
		textFont(font, 48);      //sets font to the global variable made earlier
		text("WRITTEN IN STONE...", 30, 325);   //sets string place to 30, 325
		fill(0);
		// The font was loaded at size 48, so size 28 text is scaled down from it.
		textFont(font, 28);
		text("Preview Sketch = float mouse over a tablet", 30, 375);   //sets string place to 30, 375
		text("Etch onto stone = drag mouse over a tablet", 30, 405);
		// This fill carries into the next frame, so from the second frame on the title is drawn in
		// red.
		fill(255, 0, 0);
	}

	public void makeTablets()
	{
		t1.maketablet(); //makes the tablet on our screen
		t2.maketablet();
		t3.maketablet();
		t4.maketablet();
		t5.maketablet(); //makes the tablet on our screen
		t6.maketablet();
		t7.maketablet();
		t8.maketablet();
	}

	public void changeCursor() {
		// when the cursor is over the tablet it becomes a crosshair rather than an arrow
		if (t1.IsMouseOnTablet() ||
				t2.IsMouseOnTablet() ||
				t3.IsMouseOnTablet() ||
				t4.IsMouseOnTablet() ||
				t5.IsMouseOnTablet() ||
				t6.IsMouseOnTablet() ||
				t7.IsMouseOnTablet() ||
				t8.IsMouseOnTablet()) {  
			cursor(CROSS);
		}
		else cursor(ARROW);
	}

	class MyTablet                     //class specific to the tablet object
	{
		float xPos, yPos; //each tablet has a different x and y coordinate
		PImage c; //loads in the image variable
		int tabletWidth;//gets the image's width and height 
		int tabletHeight;

		MyTablet (float tempX, float tempY) //blueprint for the tablets, which are identical
			//except for location
		{
			xPos = tempX;
			yPos = tempY;
			// Must run before IsMouseOnTablet is used, since the hit area takes its width and
			// height from the loaded image.
			loadtablet(); //call the loadtablet function
		}

		public boolean IsMouseOnTablet() { //This checks where mouse is
			// Strict comparisons leave the edges out, so a pointer exactly on xPos or on xPos +
			// tabletWidth does not count as on the tablet.
			if (mouseX > xPos && mouseX < (xPos + tabletWidth) //measures to see if mouse is on image
					&& mouseY > yPos && mouseY < (yPos + tabletHeight)) {
				return true; //and returns true or false
			}
			else return false;
		}

		public void  maketablet() {  //draws the tablet onto the screen

			image(c, xPos, yPos);     //this draws the image

		}

		public void loadtablet() {
			// Every tablet loads its own copy of the same image, so all eight share one size.
			c = loadImage("stonetabletrevised.jpg");  
			tabletWidth = c.width;
			tabletHeight = c.height;
		}
	}

	public static void main(String[] args) {
		// This string must match the class name for PApplet.main to find and start the sketch.
		PApplet.main(new String[] { "JOTProject2_drawingtablets_simplebuggyversion" });
	}

}
