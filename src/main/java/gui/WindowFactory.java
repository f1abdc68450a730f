/*
 * Builds each game screen as a tree of Panels with layout strategies, images and buttons, then
 * opens it in a new TopLevelWindow whose loop runs on its own thread, so every builder returns at
 * once. Several builders put their input and status controls into static fields of SaveLoadModel,
 * StartScreenModel, JoinScreenModel, Panel or the map panel, making them reachable outside this
 * class; each call replaces those fields with fresh controls. Dialog-style windows are centered
 * and have exit-on-close turned off, while the welcome, server, map and game screens keep the
 * frame's default. main enables alpha blending and opens the welcome screen.
 */
package gui;

import buttons.Button;
import buttons.CancelButton;
import buttons.CancelButtonSave;
import buttons.CheckExitButton;
import buttons.CombineButton;
import buttons.CultivateButton;
import buttons.EndTurnButton;
import buttons.ExitButton;
import buttons.ExitGameButton;
import buttons.FileChoooseStart;
import buttons.FileChooseStartExit;
import buttons.FireButton;
import buttons.ImageButton;
import buttons.JoinServerButton;
import buttons.MapChooseStartServer;
import buttons.MinusZoomButton;
import buttons.MoveButton;
import buttons.NavigatorHelp;
import buttons.OkJoinServerButton;
import buttons.OkStartServerButton;
import buttons.PlusZoomButton;
import buttons.SaveDialogButton;
import buttons.SaveGame;
import buttons.ShowFilesButton;
import buttons.StartServerButton;
import buttons.TrainCannonButton;
import buttons.TrainInfantryButton;
import buttons.TrainKnightButton;
import buttons.TrainPeasantButton;
import buttons.TrainSoldierButton;
import buttons.TrainTower;
import buttons.UpgradeUnitButton;
import buttons.cancelStatistics;
import buttons.reloadButton;

import dalraNex.ModelInterface;

import gui.GamePane.MapPanel;
import gui.GamePane.MiniMapPanel;

import java.util.Vector;

import org.minueto.MinuetoOptions;

	public class WindowFactory extends AbstractControl
	{
		//save dialog window
		public static void SaveDialog()
		{
			// Panel and window share the 400 by 350 size, and the window is centered.
			Panel topPanel = new Panel(400,350);
			topPanel.setDrawingType(Panel.drawingType.Vertical);
			topPanel.AddControl(makeFileName());
			topPanel.AddControl(makeOkCancelSave());
			topPanel.setBG("icons/bg3.png");
			
			TopLevelWindow newFirst  = new TopLevelWindow(400, 350,true);
			newFirst.ExitOnClose(false);			
			newFirst.setTopPanel(topPanel);			
			// Starts the window thread; from here the window's loop handles input and drawing on
			// its own, so this method returns immediately.
			newFirst.start(); 
		}
		
		//navigator window
		
		public static void makeNavigator()
		{
			Panel NavigatorWindow = new Panel(800,460);
			// The 750 by 400 navigator pane sits inside the 800 by 460 window.
			NavigatorWindow.AddControl(new NavigatorPane(750,400));
			NavigatorWindow.setDrawingType(new StrategyVerticalLayout());
			NavigatorWindow.setBG("icons/bg3.png");
			
			TopLevelWindow newFirst  = new TopLevelWindow(800, 460,true);
			newFirst.ExitOnClose(false);			
			newFirst.setTopPanel(NavigatorWindow);			
			newFirst.start(); 
		}
		
		//save
		private static Panel makeOkCancelSave()
		{
			Panel buttons1 = new Panel(300,75);
			buttons1.setDrawingType(new StrategyHorizontalLayout());
			// The save and cancel buttons sit side by side in a 300 by 75 row.
			Button Ok = new SaveGame("ButtonImages/saveGame.png");
			Button Cancel = new CancelButtonSave("ButtonImages/exitBlue.png");
			buttons1.AddControl(Ok);
			buttons1.AddControl(Cancel);
			return buttons1;
		}
		
		private static Panel makeFileName()
		{
			Panel FileName = new Panel(300,110);
			FileName.setDrawingType(new StrategyHorizontalLayout());
			FileName.AddControl(new ImageButton("icons/text/TxtFileName.png"));
			// The box starts with GAME.GAM and is stored in the shared static field, so the typed
			// name can be read outside this window; opening the dialog again replaces the previous
			// box.
			SaveLoadModel.SaveFileName = new InputBox("GAME.GAM",150,20);
			FileName.AddControl(SaveLoadModel.SaveFileName);
			return FileName;
		}


		//Welcome window
		public static void makeWelcome()
		{
			Panel topPanel = new Panel(1024,768);
			topPanel.setDrawingType(new StrategyHorizontalLayout());
			
			Panel button = makeButtonWelcomePanel();
			
			//this panel has all the buttons
			topPanel.AddControl(button);
			topPanel.setBG("icons/bgTitle.png");
			// Not centered and no ExitOnClose call, unlike the dialog builders.
			TopLevelWindow newFirst  = new TopLevelWindow(1024, 768);
			
			newFirst.setTopPanel(topPanel);
			
			newFirst.start();
		}
		
		
		private static Panel makeButtonWelcomePanel()
		{
			Panel welcomePanel = new Panel(200,400);
			welcomePanel.setDrawingType(Panel.drawingType.VerticalFromBottom); //also subject to change
			
			Button startServer = new StartServerButton("ButtonImages/StartServer.png");
			// Each button receives the control Panel.DescriptionBox holds at the moment this panel
			// is built.
			startServer.setDescrpitionBox(Panel.DescriptionBox);
			Button joinServer = new JoinServerButton("ButtonImages/JoinServer.png");
			joinServer.setDescrpitionBox(Panel.DescriptionBox);
			Button ExitServer = new CheckExitButton("ButtonImages/Exit.png");
			ExitServer.setDescrpitionBox(Panel.DescriptionBox);
			
			// Controls are added in the reverse of their declaration order: Exit, then Join, then
			// Start.
			welcomePanel.AddControl(ExitServer);
			welcomePanel.AddControl(joinServer);
			welcomePanel.AddControl(startServer);

			return welcomePanel;
		}
		private static Panel makeDescriptionPanel()
		{
			Panel DescriptionPanel = new Panel(600,400);
			DescriptionPanel.setDrawingType(Panel.drawingType.VerticalFromBottom); //subject to change is also this

			DescriptionPanel.AddControl(new TextBox("1st Description Comes Here, we will see if goes over......IT WILL", 150, 150));
			// The middle box becomes the shared Panel.DescriptionBox, so buttons handed that field
			// after this point all point at this one box.
			Panel.DescriptionBox =new TextBox("2nd Description Comes Here, we will see if goes over......IT WILL", 150, 150);
			DescriptionPanel.AddControl(Panel.DescriptionBox);
			DescriptionPanel.AddControl(new TextBox("Right Click to See Description.", 150, 20));
			return DescriptionPanel;
		}
	
			
		//start server window
		
		public static void makeStartServer()
		{
			Panel topPanel = new Panel(1024,820);
			topPanel.setDrawingType(Panel.drawingType.Vertical);
			
			// Rows are added top to bottom in this order: buttons, server address, port, then the
			// saved-game row.
			topPanel.AddControl(makeOkCancelStart());
			topPanel.AddControl(makeServerStartTextBox());
			topPanel.AddControl(makePortTextBoxStart());
			topPanel.AddControl(makeFileNameLoad());
			topPanel.setBG("icons/bg.png");
			
			TopLevelWindow newFirst  = new TopLevelWindow(1024, 820);
			
			newFirst.setTopPanel(topPanel);
			
			newFirst.start();
		}
		
		private static Panel makeFileNameLoad()
		{
			Panel FileName = new Panel(500,200);
			FileName.setDrawingType(new StrategyHorizontalLayout());
			FileName.AddControl(new ShowFilesButton("ButtonImages/ShowFilename.png"));
			// The caption is padded with leading spaces; the same control goes into both
			// SaveLoadModel.FileName and StartScreenModel.FILE_NAME, so text set through either
			// field shows in this one box.
			SaveLoadModel.FileName = new TextBox2("                       SAVED GAMES",300,20);
			StartScreenModel.FILE_NAME = SaveLoadModel.FileName;
			FileName.AddControl(SaveLoadModel.FileName);
			return FileName;
		}
		private static Panel makeServerStartTextBox()
		{
			Panel ServerIP = new Panel(320,45);
			ServerIP.setDrawingType(new StrategyHorizontalLayout());
			ServerIP.AddControl(new ImageButton("icons/text/TxtServerIP.png"));
			// Prefilled defaults; the address and port boxes are stored in StartScreenModel's
			// static fields so their values can be read after the user edits them.
			StartScreenModel.IP_BOX = new InputBox("server-a.example",160,20);
			ServerIP.AddControl(StartScreenModel.IP_BOX);
			return ServerIP;
		}
		private static Panel makePortTextBoxStart()
		{
			Panel ServerPort = new Panel(300,40);
			ServerPort.setDrawingType(new StrategyHorizontalLayout());
			ServerPort.AddControl(new ImageButton("icons/text/TxtPort.png"));
			StartScreenModel.Port = new InputBox("7722",60,20);
			ServerPort.AddControl(StartScreenModel.Port);
			return ServerPort;
		}
		private static Panel makeOkCancelStart()
		{
			Panel buttons1 = new Panel(300,200);
			buttons1.setDrawingType(new StrategyHorizontalLayout());
			// OK and Cancel share one horizontal 300 by 200 row.
			Button Ok = new OkStartServerButton("ButtonImages/Ok.png");
			Button Cancel = new CancelButton("ButtonImages/Cancel.png");
			buttons1.AddControl(Ok);
			buttons1.AddControl(Cancel);
			return buttons1;
		}
		
		//join server window
		public static void makeJoinServer()
		{
			Panel topPanel = new Panel(1024,768);
			topPanel.setDrawingType(new StrategyVerticalLayout());
			topPanel.setBG("icons/bg.png");
			topPanel.AddControl(makeOkCancelJoin());
			topPanel.AddControl(makeServerJoinTextBox());
			topPanel.AddControl(makePortTextBoxJoin());
			// The padded status box is kept in JoinScreenModel.STATUS, making it reachable outside
			// this method after the window starts.
			JoinScreenModel.STATUS = new TextBox2("                                         STATUS",450,20);
			topPanel.AddControl(JoinScreenModel.STATUS);
			
			TopLevelWindow newFirst  = new TopLevelWindow(1024, 768);
			
			newFirst.setTopPanel(topPanel);
			
			newFirst.start();
		}
		
		private static Panel makePortTextBoxJoin()
		{
			Panel ServerPort = new Panel(400,40);
			ServerPort.setDrawingType(new StrategyHorizontalLayout());
			ServerPort.AddControl(new ImageButton("icons/text/TxtPort.png"));
			// Same default port as the start screen, but this is a separate box held by
			// JoinScreenModel.
			JoinScreenModel.Port = new InputBox("7722",60,20);
			ServerPort.AddControl(JoinScreenModel.Port);
			return ServerPort;
		}
		
		private static Panel makeServerJoinTextBox()
		{
			Panel ServerPort = new Panel(400,40);
			ServerPort.setDrawingType(new StrategyHorizontalLayout());
			ServerPort.AddControl(new ImageButton("icons/text/TxtServerIP.png"));
			// Default host for the join screen, kept in JoinScreenModel.IP_BOX so the entered
			// address can be read later.
			JoinScreenModel.IP_BOX = new InputBox("server-b.example",160,20);
			ServerPort.AddControl(JoinScreenModel.IP_BOX);
			return ServerPort;
		}
		
		private static Panel makeOkCancelJoin()
		{
			Panel buttons1 = new Panel(300,100);
			buttons1.setDrawingType(new StrategyHorizontalLayout());
			Button join = new OkJoinServerButton("ButtonImages/Join.png");
			Button cancel = new CancelButton("ButtonImages/Cancel.png");
			buttons1.AddControl(join);
			buttons1.AddControl(cancel);
			return buttons1;
		}
		
		public static void makeExitVar()
		{
			Panel topPanel = new Panel(470,250);
			topPanel.setDrawingType(new StrategyVerticalLayout());
			topPanel.AddControl(new ImageButton("icons/text/TxtQuit.png"));
			// The confirm and cancel buttons stack below the quit text in a vertical layout on a
			// white background.
			Button yes  = new ExitButton("ButtonImages/Ok.png");
			Button no = new CancelButton("ButtonImages/Cancel.png");
			topPanel.AddControl(yes);
			topPanel.AddControl(no);
			TopLevelWindow newFirst  = new TopLevelWindow(450, 250,true);
			topPanel.setBG("icons/white.png");
			
			
			newFirst.setTopPanel(topPanel);
			newFirst.start(); 
		}
		
		//Main Game Window
		//game panel with minimap and buttons on the left, controls panel on the right
		
		public static void makeMainGameWindow()
		{
			// Tree built here: topPanel holds GameAndMiniMap and ControlsPanel side by side;
			// GameAndMiniMap stacks the 700 by 580 map over a row of minimap, three buttons and a
			// result column; ControlsPanel stacks the action grid over the status column.
			Panel topPanel = new Panel(1250,1050);
			Panel GameAndMiniMap = new Panel(800,930);
			topPanel.setDrawingType(new StrategyHorizontalTop());
			GameAndMiniMap.setDrawingType(new StrategyVerticalLayout());
			MapPanel GamePanel = new MapPanel(700,580);
			//the minimap panel with the help of its strategy should only draw hexagons
			Panel MiniMapAndButtons = new Panel(700,270);
			MiniMapAndButtons.setDrawingType(new StrategyHorizontalLayout());
			MiniMapPanel MiniGamePanel = new MiniMapPanel(300,230);
			Panel ControlsPanel = new Panel(350,990);
			Panel MiniMapButtons = new Panel(150, 200);
			MiniMapButtons.setDrawingType(new StrategyVerticalLayout());
			// Three empty 140 by 40 text boxes fill the result column and are also handed to
			// GamePanel.setStatusBox below, so the map panel receives the same instances.
			TextBox3 endGameBox1 = new TextBox3("", 140, 40); 
			TextBox3 endGameBox2 = new TextBox3("", 140, 40);
			TextBox3 endGameBox3 = new TextBox3("", 140, 40);
			Panel resultPanel = new Panel(160, 200);
			resultPanel.setDrawingType(new StrategyVerticalPackedLayout());
			resultPanel.AddControl(endGameBox1);
			resultPanel.AddControl(endGameBox2);
			resultPanel.AddControl(endGameBox3);
			
			MiniMapAndButtons.AddControl(MiniGamePanel);
			MiniMapAndButtons.AddControl(MiniMapButtons);
			MiniMapAndButtons.AddControl(resultPanel);
			MiniMapButtons.AddControl(new reloadButton("ButtonImages/reload.png"));
			MiniMapButtons.AddControl(new SaveDialogButton("ButtonImages/saveGame.png"));
			MiniMapButtons.AddControl(new ExitGameButton("ButtonImages/exitBlue.png"));
			
				
			GameAndMiniMap.AddControl(GamePanel);
			GameAndMiniMap.AddControl(MiniMapAndButtons);
			
			topPanel.AddControl(GameAndMiniMap);
			topPanel.AddControl(ControlsPanel);
			//two sub panels in this ControlsPanel
			ControlsPanel.setDrawingType(new StrategyVerticalLayout());
			Panel StatusPanel = new Panel(300,420);
			Panel ActionButtons = new Panel(300,480);
			
			ControlsPanel.AddControl(ActionButtons);
			ControlsPanel.AddControl(StatusPanel);
			
			// The squared layout arranges the caption, spacer and fifteen action buttons that
			// follow.
			ActionButtons.setDrawingType(new StrategySquaredLayout());
			ActionButtons.AddControl(new ImageButton("icons/text/TxtActions.png"));
			ActionButtons.AddControl(new Panel(230,2)); //this is needed to put the rest of the buttons at the right place...
			ActionButtons.AddControl(new MoveButton("icons/move.png"));
			ActionButtons.AddControl(new TrainPeasantButton("icons/peasantTrain.png"));
			ActionButtons.AddControl(new TrainInfantryButton("icons/infantryTrain.png"));
			ActionButtons.AddControl(new TrainCannonButton("icons/canonTrain.png"));
			ActionButtons.AddControl(new TrainTower("icons/towerButton.png"));
			ActionButtons.AddControl(new FireButton("icons/fireButton.png"));
			ActionButtons.AddControl(new CombineButton("icons/combineIcon.png"));
			ActionButtons.AddControl(new TrainSoldierButton("icons/soldierTrain3.png"));
			ActionButtons.AddControl(new TrainKnightButton("icons/knightTrain.png"));
			ActionButtons.AddControl(new CultivateButton("icons/cultivate.png"));
			ActionButtons.AddControl(new UpgradeUnitButton("icons/upgrade.png"));
			ActionButtons.AddControl(new PlusZoomButton("icons/zoomIn.png"));
			ActionButtons.AddControl(new MinusZoomButton("icons/zoomOut.png"));
			ActionButtons.AddControl(new EndTurnButton("icons/endTurn.png"));
			
			
			StatusPanel.setDrawingType(new StrategyVerticalPackedLayout());
			// Two pairs of turn markers are built: one pair for whose turn it is, one for which
			// player this client is; each pair shares one position and both start hidden.
			GamePanel.imageGameTurnRed = new ImageButton("gui/GamePane/HexagonImages/HexagonSmallP1.png");
			GamePanel.imageGameTurnRed.setCoordinates(30, 30);
			GamePanel.imageGameTurnYellow = new ImageButton("gui/GamePane/HexagonImages/HexagonSmallP2.png");
			GamePanel.imageGameTurnYellow.setCoordinates(30, 30);
			
			GamePanel.imageGameTurnRed.setVisible(false);
			GamePanel.imageGameTurnYellow.setVisible(false);

			
			// Each caption image is added just before its pair of markers, so the hidden markers
			// sit under their label.
			ImageButton imgCurrentTurn = new ImageButton("icons/text/TxtCurrentTurn.png");
			
			StatusPanel.AddControl(new ImageButton("icons/text/TxtPlayerStats.png"));
			StatusPanel.AddControl(new NavigatorHelp("icons/stats.png"));
			StatusPanel.AddControl(imgCurrentTurn);
			StatusPanel.AddControl(GamePanel.imageGameTurnRed);
			StatusPanel.AddControl(GamePanel.imageGameTurnYellow);

			//here the icons for turns for current client
			GamePanel.imageGUITurnRed = new ImageButton("gui/GamePane/HexagonImages/HexagonSmallP1.png");
			GamePanel.imageGUITurnRed.setCoordinates(30, 30);
			GamePanel.imageGUITurnYellow = new ImageButton("gui/GamePane/HexagonImages/HexagonSmallP2.png");
			GamePanel.imageGUITurnYellow.setCoordinates(30, 30);
			
			GamePanel.imageGUITurnRed.setVisible(false);
			GamePanel.imageGUITurnYellow.setVisible(false);

			
			ImageButton imgYouAre = new ImageButton("icons/text/TxtYouAre.png");
			StatusPanel.AddControl(imgYouAre);
			StatusPanel.AddControl(GamePanel.imageGUITurnRed);
			StatusPanel.AddControl(GamePanel.imageGUITurnYellow);
			

			// setStatusBox must return at least two panels, since entries 0 and 1 are added to the
			// status column.
			Panel[] testPanels = GamePanel.setStatusBox(endGameBox1, endGameBox2, endGameBox3);
			StatusPanel.AddControl(testPanels[0]);
			StatusPanel.AddControl(testPanels[1]);
			
			 topPanel.setBG("icons/bg3.png");
			TopLevelWindow newFirst  = new TopLevelWindow(1200, 930);
			newFirst.setTopPanel(topPanel);
			
			newFirst.start();
		}
		
		
		public static void makeMapChoose()
		{
			
			// A background panel stacks a spacer, the title, the spacer again and a grid of four
			// map buttons, each tagged with its index 0 to 3.
			Panel MainTopPanel = new Panel(1024,800);
			MainTopPanel.setBG("icons/bg3.png");
			MainTopPanel.setDrawingType(new StrategyVerticalLayout());
			Panel topPanel = new Panel(550,500);
			Panel emptyPanel = new Panel(100,60);
			topPanel.setDrawingType(new StrategySquaredLayout());
			topPanel.AddControl(new MapChooseStartServer("icons/Screenshot-0.png",0));
			topPanel.AddControl(new MapChooseStartServer("icons/Screenshot-1.png",1));
			topPanel.AddControl(new MapChooseStartServer("icons/Screenshot-2.png",2));
			topPanel.AddControl(new MapChooseStartServer("icons/Screenshot-3.png",3));
			
			MainTopPanel.AddControl(emptyPanel);
			MainTopPanel.AddControl(new ImageButton("icons/text/TxtChooseMap.png"));
			// The same emptyPanel instance is added a second time as the spacer below the title.
			MainTopPanel.AddControl(emptyPanel);
			MainTopPanel.AddControl(topPanel);
			
			TopLevelWindow newFirst  = new TopLevelWindow(1024, 800);
			newFirst.setTopPanel(MainTopPanel);
			newFirst.start();
		}
		
		
		public static void makeFileChooser()
		{
			Panel MainTopPanel = new Panel(350,650);
			MainTopPanel.setBG("icons/white.png");
			MainTopPanel.setDrawingType(new StrategyVerticalPackedLayout());
			MainTopPanel.AddControl(new ImageButton("icons/text/TxtLoadGame.png"));
			
			// One 300 by 20 FileChoooseStart row is added per saved game name; with no saves, only
			// the title and the cancel button appear.
			Vector <String> allGames = ModelInterface.getSavedGames();
			
			for (String aGame : allGames)
			{
				MainTopPanel.AddControl(new FileChoooseStart(aGame,300,20));
			}
			MainTopPanel.AddControl(new FileChooseStartExit("ButtonImages/Cancel.png"));

			TopLevelWindow newFirst  = new TopLevelWindow(350, 650,true);
			newFirst.ExitOnClose(false);
			newFirst.setTopPanel(MainTopPanel);
			newFirst.start();
		}
		
		
		public static void main(String args[])
		{
			// Alpha is enabled before any window or image is created.
			MinuetoOptions.enableAlpha(true);
			WindowFactory.makeWelcome();

		}
		/**
		 * Set once makeShowLost has opened its window; nothing in this class resets it, so later
		 * calls show nothing.
		 */
		public static boolean showedLost = false;
		
		public static void makeShowLost(String text, String text2)
		{
			// Repeat calls, even with different text, are ignored once the flag is set.
			if (!WindowFactory.showedLost)
			{
				Panel topPanel = new Panel(470,300);
				topPanel.setDrawingType(new StrategyVerticalLayout());
				// Each message gets its own 220 by 50 wrapping text box, stacked above the OK
				// button.
				topPanel.AddControl(new TextBox3(text,220,50));
				topPanel.AddControl(new TextBox3(text2,220,50));
				topPanel.AddControl(new cancelStatistics("ButtonImages/Ok.png"));
				TopLevelWindow newFirst  = new TopLevelWindow(450, 300,true);
				topPanel.setBG("icons/bg.png");
				newFirst.ExitOnClose(false);
				newFirst.setTopPanel(topPanel);
				newFirst.start();
				WindowFactory.showedLost = true;
			}
		}
		
	}
