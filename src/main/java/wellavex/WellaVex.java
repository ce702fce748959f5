package wellavex;

import com.sun.javafx.PlatformUtil;

import java.awt.AWTException;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.openqa.selenium.By;
import org.openqa.selenium.Point;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

public class WellaVex {

	public static void Automate() throws InterruptedException, IOException, AWTException {

		/*
		 * Hitting Ctrl + F4 to close the currently focused window or tab
		 */
		Robot robot = new Robot();
		// Ctrl is pressed first and released last so the two keys act as one chord. The 250 ms
		// delay applies after every event.
		robot.setAutoDelay(250);
		robot.keyPress(KeyEvent.VK_CONTROL);
		robot.keyPress(KeyEvent.VK_F4);
		robot.keyRelease(KeyEvent.VK_F4);
		robot.keyRelease(KeyEvent.VK_CONTROL);

		// Variables
		String folder = "Drivers";
		String Win_Driver = "chromedriver.exe";
		String Mac_Driver = "chromedriver";
		// user.dir is the JVM's start directory, so Drivers must sit there, e.g.
		// C:\app\Drivers\chromedriver.exe.
		String workingDirectory = System.getProperty("user.dir");
		String OS = System.getProperty("os.name");
		String filePath = null;
		String DOMO_URL = "https://sampleteam.domo.example/auth/index";
		String DOMOU = "user@company.example";
		String DOMOP = "YOUR_PASSWORD";
		String Dashboard = "http://www.dashboard-host.example/legal/Dashboard.php";
		
		
		System.out.println(OS);

		// Windows
		if (PlatformUtil.isWindows()) {
			System.out.println("Windows");

			filePath = workingDirectory + File.separator + folder + File.separator + Win_Driver;

			System.out.println("Filepath: " + filePath);
		}

		// Mac
		if (PlatformUtil.isMac()) {
			System.out.println("MacOS");

			filePath = workingDirectory + File.separator + folder + File.separator + Mac_Driver;

			System.out.println("Filepath: " + filePath);
		}

		// filePath is set only on Windows or macOS. On any other OS it stays null, and no browser
		// is started.
		if (filePath != null) {
		System.setProperty("webdriver.chrome.driver", filePath);
		ChromeOptions options = new ChromeOptions();
		options.addArguments("disable-infobars");// disabling infobars
		WebDriver driver = new ChromeDriver(options);
		// Keep the window off-screen until the dashboard is loaded
		driver.manage().window().setPosition(new Point(-2000, 0));
		
		System.out.println("Driver launched successfully!");

		driver.get(DOMO_URL);
		// These XPaths depend on the exact layout of the login page. If no element matches,
		// findElement throws and the method ends before the dashboard opens.
		driver.findElement(By.xpath("//*[@id='login-wrapper']/div[1]/div/div[4]/form/p[1]/input"))
				.sendKeys(DOMOU);
		driver.findElement(By.xpath("//*[@id=\"login-wrapper\"]/div[1]/div/div[4]/form/p[2]/input"))
				.sendKeys(DOMOP);
		System.out.println("Credentials Entered...");
		
		WebElement login = driver.findElement(By.xpath("//*[@id=\"login-wrapper\"]/div[1]/div/div[4]/form/div[1]/button"));
		login.click();
		// Waits until the login response has replaced the login page before navigating away.
		// Nothing checks that the login actually succeeded.
		new WebDriverWait(driver, Duration.ofSeconds(30)).until(ExpectedConditions.stalenessOf(login));
		driver.get(Dashboard);
		TimeUnit.MILLISECONDS.sleep(500); 
		driver.manage().window().setPosition(new Point(0, 0));
		driver.manage().window().maximize();
		
		
		} else {
			System.out.println(OS + " Operative System is not supported!");
		}



	}

	public static void main(String[] args) throws InterruptedException, IOException, AWTException {
		Automate();
	}
}
