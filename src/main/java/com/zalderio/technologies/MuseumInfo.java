/*
 * Shows one of fifty museums or sites, chosen by the image address passed in the launching intent
 * under "yaziveri". onCreate fills five text views from the matching descriptionN and contactN
 * fields and from fixed titles, hours and prices. It also shows a city name and starts
 * arkaPlanIsleri, which downloads that image behind a progress dialog through downloadImage and
 * getHttpConnection. Three buttons switch between the description, the contact text and a scroll
 * view. A share button asks for confirmation, then either sends a SOAP record built by
 * ConnectWebService on a background task or opens another screen. The instance fields carry the
 * state that onCreate sets and the share path reads.
 */
package com.zalderio.technologies;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * The fields are plain instance fields that onCreate, the click listeners, both background tasks
 * and ConnectWebService read and write directly, with no locking and no parameters passed between
 * them. Their values therefore depend on which callbacks have already run. For example, UnicID and
 * UnicName are still null until a share is confirmed while a saved id file exists, and isim is
 * null until a branch in onCreate has matched.
 */
public class MuseumInfo extends Activity{
/**
 * Besides holding the id, this file decides the share path when Yes is pressed. If it is present,
 * the record is sent to the web service; if it is absent, the other screen is opened instead. The
 * path repeats the prefix in SDPath rather than being built from it, so a change to one needs the
 * same change to the other.
 */
String SDPathId = "data/data/com.zalderio.technologies/files/yedek/Id.txt";//Kullanıcı Id yedeğini almak için kullanılır.
/**
 * Base prefix for Muze/Isim.txt and yedek/Name.txt, which are appended to it with plain string
 * concatenation and no separator of their own. The trailing slash here is what keeps the joined
 * paths correct.
 */
String SDPath = "data/data/com.zalderio.technologies/files/";
/**
 * Only the first whitespace-separated token of Name.txt lands here, read in the same click right
 * after Id.txt. It is sent inside the UserName tag of the message.
 */
String UnicName;//kullanıcı İsmi ayarlanacak
/**
 * Filled from the first token of Id.txt when Yes is pressed and sent as the UserID property. It
 * stays null on a screen where the file was never found.
 */
String UnicID;//kullanıcı Id ayarlanacak
/**
 * Set once in onCreate and then used three ways: as the key compared against the fifty image
 * addresses, as the address arkaPlanIsleri downloads, and as the HttpResim value in the share
 * message. All three read the same field, so the shown texts, the shown image and the shared
 * record refer to the same entry.
 */
String resim;//üstten gelen değeri tutar.
String bilgi;
/**
 * Set only inside a matching branch, so it stays null when resim matches none of the keys.
 */
String isim;
/**
 * Set once in onCreate, from the first line of Muze/Isim.txt when that file exists and otherwise
 * from MuseumMenu.GonderMuseum. It is both displayed in textView7 and sent in the SehirName tag of
 * a share.
 */
String Sehirisim;
/**
 * Login and deviceId are filled only when a share is confirmed, right before they are used.
 */
String Login;
/**
 * Read from Settings.Secure.ANDROID_ID at click time and sent under the property name IMEI.
 */
String deviceId;
/**
 * The activity itself as a Context, captured by the share listener for AlertDialog.Builder. Inside
 * that anonymous listener, a bare this would refer to the listener, which is not a Context.
 */
final Context context = this;
/**
 * Handed from the download task's worker thread to its onPostExecute on the main thread. AsyncTask
 * runs doInBackground before onPostExecute and makes the write visible to it. The field is null
 * when the connection or the decode fails.
 */
Bitmap ResimBitmap;

String description1 = "The first church was built by the Emperor Constantius II (337-361), son of Emperor Constantine I (324-337), in 360. This church was constructed as a basilica with a wooden roof. In 404, during the riots against Emperor Arcadius, it was partially burned and destroyed.\n\nThe second church was ordered by Emperor Theodosius II (408-450) and built by architect Ruffinos in 415. This church is also constructed as a basilica with a wooden roof, 5 naves, 3 gates and a monumental entrance. \n\nThe second Hagia Sophia was burned down in 532, during the riots called Nika Revolt against Emperor Justinian I (527-565).\n\nThe current Hagia Sophia was built by the two then prominent architects, Isidore of Miletus (Milet) and Anthemius of Tralles (Ayd\u0131n), by the order of Emperor Justinian I. \n\nThe construction that lasted 5 years long began on February 23, 532, 1000 masters and 10,000 workers were employed and the church was inaugurated on December 27, 537.The ceiling mosaics decorated with floral and geometric motifs are the original ones made in the 6th century, but other mosaics with depictions were made after the ending of the iconoclast movement.\n\nAfter the conquest of \u0130stanbul in 1453 by Sultan Mehmed II the Conqueror (Fatih), Hagia Sophia was converted into a mosque. According to some historical documents, the church was in ruins. \n\nHowever, after the conquest, not only it has not been destroyed, but it has also been preserved in the best manner since the present day, thanks to strengthening and renovation works. \n\nFurthermore, with the addition of structures in Ottoman style, the building continued to be a sacred space and a place for worship.In the 16th and 17th centuries, the minbar, the mihrab, daises for sermon and wood balusters were added to the interior. \n\nDuring the reign of Sultan Mahmud I, a library was built. The tiles here are among the distinguished examples dating from the 16th century.Minarets were erected in different periods, Sultan Mahmud I built a fountain for religious ablutions (\u015fad\u0131rvan) and a primary school in the courtyard of Hagia Sophia, and a timekeeper's building (muvakkithane) was constructed during the reign of Sultan Abd\u00fclmecid. \n\nThere are the mausoleums (t\u00fcrbe) of Murad III, Mehmed III, Sultan Selim II and princes in the southern courtyard of Hagia Sophia. \n\nThe building that served as a baptistery in the Byzantine era was converted into the mausoleum of Sultan Mustafa I and Sultan \u0130brahim. It is known that Sultan Mehmed II built a religious school (medrese) to the north of it, after converting Hagia Sophia into a mosque.\n\nHagia Sophia was converted into a museum in November 24, 1934, by a Cabinet decision upon the proposal of Mustafa Kemal Atat\u00fcrk, and opened to visitors on February 1, 1935.";
/**
 * contactN is the text for textView2 under the same number. It starts with two newlines, leaving
 * an empty line above the first row, and separates each row from the next with a blank line.
 */
String contact1 = "\n\nAddress  Sultanahmet Meydan\u0131 No: 1  \n\nWeb  www.ayasofyamuzesi.gov.tr  \n\nEmail  ayasofya@muze.gov.tr \n\nayasofyamuzesi@kulturturizm.gov.tr  \n\nFax  (212) 512 54 74  ";

/**
 * These are instance fields, so every MuseumInfo object holds references to all hundred strings
 * even though it shows one pair. The literals themselves sit in the JVM's constant pool and are
 * shared, not copied per screen.
 */
String description2 = "The museum houses a collection of about 1 million objects from many different civilizations and cultures, which makes it one of the richest ten museums in the world and the first one in Turkey.\n\nThe \u0130stanbul Archaeological Museums consist of three different sections: The Museum of Archaeology, the Ancient Orient Museum and the Tiled Kiosk Museum. \n\nThe collections include objects from many different civilizations founded on regions that became a part of the Ottoman Empire, from the Balkans to Africa, from Anatolia and Mesopotamia to the Arabian Peninsula and to Afghanistan. \n\nVisitors of the \u0130stanbul Archaeological Museums discover a superb garden and three different buildings inside this garden.\n\nThose three buildings present traces from different ages and civilizations. \n\nIn the Section of Ancient Orient, artifacts belonging to civilizations including Sumerian, Assyrian, Babylonian and Hittite discovered in Arabia, Egypt, Mesopotamia and Anatolia are exhibited.\n\nHe Museum of Archaeology, which is the biggest one, hosts the collections of Archaic, Classical, Hellenistic and Roman Periods, Thrakia-Bithynia, Byzantium, \u0130stanbul through the Ages, Troia and Anatolia through the Ages and the Neighbouring Cultures of Anatolia: Cyprus, Syria-Palestine. Meanwhile, in the Tiled Kiosk, outstanding tile and ceramic works belonging to the Turkish and Islamic art may be seen.";
String contact2 = "\n\nAddress  Alemdar Cad. Osman Hamdi Bey Yoku\u015fu Sok. 34122, Sultanahmet  \n\nWeb  www.istanbularkeoloji.gov.tr  \n\nEmail  istanbularkeoloji@muze.gov.tr \n\ninfo@istanbularkeoloji.gov.tr  \n\nFax  (212) 527 43 00  ";

/**
 * Only the matching pair is ever passed to setText. Nothing in this class assigns these fields
 * after construction, although they are not declared final.
 */
String description3 = "The church was destroyed during the Latin invasion (1204-1261) and repaired in the reign of Andronikos II (1282-1328) by the Treasury Minister of the palace, Theodore Metochites (1313). \n\nIt was expanded towards north, an exonarthex was added to its western side and a chapel (Parecclesion) to its southern side, and it was decorated with mosaics and frescoes.\n\nThe mosaics and frescoes in the Chora are the most beautiful examples dating from the last period of the Byzantine painting (14th century). \n\nThe characteristic stylistic elements in those mosaics and frescoes are the depth, the movements and plastic values of figures and the elongation of figures.After continuing to serve as a church following the conquest of \u0130stanbul in 1453, the building was converted into a mosque in 1511 by Vizier Hadim Ali Pasha. It was converted into a museum in 1945, and during the restoration in 1948-1959 carried out by the Byzantine Institute of America, the mosaics and frescoes were uncovered and brought to the daylight.";
String contact3 = "\n\nAddress Edirnekap\u0131, Fatih \n\nWeb kariye.muze.gov.tr \n\nEmail kariye@muze.gov.tr \n\nayasofyamuzesi@kulturturizm.gov.tr \n\nFax (212) 621 34 35  ";

String description4 = "The Great Palace mosaics, reflecting a matchless master ship, are dated by specialists to 450-550 AD. \n\nThe white background of the mosaics resembles fish scales. \n\nThe scenes depicted on the mosaics are from daily life and nature, rather than being religious. \n\nThe scenes of a griffin eating a lizard, a fight between an elephant and a lion, a mare nursing her filly, children herding geese, a man milking a goat, a child feeding a donkey, a girl with a jug, bears eating apples and a fight between a hunter and a tiger are among the most spectacular examples displayed in the museum.";
String contact4 = "\n\nAddress Sultanahmet, Emin\u00f6n\u00fc \n\nWeb www.ayasofyamuzesi.gov.tr \n\nEmail mozaik@muze.gov.tr \n\nayasofyamuzesi@kulturturizm.gov.tr \n\nFax (212) 512 54 74  ";

String description5 = "The palace is separated from the city by land walls called Sur-i Sultani built by Sultan Mehmed II and by Byzantine sea walls. \n\nAfter its construction, the palace was expanded by additions made during all eras until the reign of Sultan Abd\u00fclmecid I (1839-1861) and served as the official residence of sultans and the seat of the government until mid-19th century, when the Ottoman court moved to palaces along the Bosphorus.\n\nAfter the proclamation of republic, the palace was transformed into a museum on April 3, 1924, by the order of Mustafa Kemal Atat\u00fcrk. \n\nIn the past, the total area of the palace, including gardens and pavilions, was 700,000 square meters. \n\nToday, the museum covers 45,000 square meters. \n\nIt is one of the world's richest museums with its permanent and temporary exhibition halls and a collection of 80,000 articles.";
String contact5 = "\n\nAddress Sultanahmet, Emin\u00f6n\u00fc \n\nWeb www.topkapisarayi.gov.tr \n\nEmail topkapi@muze.gov.tr \n\nFax (212) 528 59 91  ";

String description6 = "Different rooms built by sultans living here from the 16th century to mid-19th century reflect the development of Turkish court architecture and decoration. \n\nEvery functional and hierarchical group in the Harem had their own rooms around a courtyard. \n\nThose rooms were the apartments of Black Eunuchs, Concubines, Queen Mother, Consorts, Princes and the Sultan.";
String contact6 = "\n\nAddress Sultanahmet, Emin\u00f6n\u00fc \n\nWeb www.topkapisarayi.gov.tr \n\nEmail harem@muze.gov.tr \n\ntopkapisarayimuzesi@kulturturizm.gov.tr \n\nFax (212) 528 59 91  ";

String description7 = "Fallowing the promulgation of the Republic the museum was lent the name of The Museum of Turkish and Islamic Arts and was transferred Ibrahim Pahsa Palace in 1983 where it stands today. \n\nThe Palace that was given to then Grand Vizler Ibrahim Pahsa by Sultan S\u00fcleyman the Magnificent was amongst the chief structures of civil architecture in 16thcentury.Rose on the stages of ex-hippodrome in Horse Square (At Meydan\u0131) the famous historical square of \u0130stanbul, the Palace in contrast to the Ottoman architectural tradition where all structures were built in wood was built in stone. \n\nAlthough it is identified precisely when and by whom the Palace was built, the alterations made before the great circumcision ceremony and the new entrance gate was known to be built by Sinan the Architect.\n\nThe Palace functioned as a palace of grand vizier. \n\nThe just ceremony at the palace was arranged for the celebration of Ibrahim Pahsa's wedding with Sultan's sister Hatice Sultan in 1524. \n\nSultan S\u00fcleyman the Magnificent watched the circumcision ceremonies of his princes Mustafa, Mehmet and Selim in 1530 from his lodge (mahfil) in Ibrahim Pahsa Palace. \n\nThe ceremonial hall and the Assembly Hall (Divanhane) of the Palace was refurbished between the years 1966 and 1983 and obtained today's condition. \n\nVarious historical sources describe Ibrahim Pahsa Palace the largest amongst viziers' palaces an even more marvellous than from Topkap\u0131 Palace.";
String contact7 = "\n\nAddress At Meydan\u0131 Sok. No:46 \u0130brahim Pa\u015fa Saray\u0131 Sultanahmet, Emin\u00f6n\u00fc \n\nWeb www.tiem.gov.tr \n\nEmail turkislam@muze.gov.tr \n\nturkislameserlerimuz@kultur.gov.tr \n\nFax (212) 518 18 07  ";

String description8 = "Aksaray and the Ihlara Valley constituted an important religious center during the first years of the spread of Christianity. \n\nThe natural protection provided by the Ihlara Valley made it an important base for Christianity. \n\nThe valley became a center for monasteries from the 4th century on, and housed many churches decorated with frescoes and paintings. \n\nThe churches of which founders are known are of special importance for the scientific community, since it is very difficult to determine the exact construction dates of the churches in this valley. \n\nThe churches with one or two naves carved into rocks, which were built on closed Greek cross plans or free cross plans, are lining up along both sides of the Melendiz Stream, on the steep slopes of the valley. \n\nThanks to its natural features, the Ihlara Valley was used as a place for solitude by hermits and priests from the 4th century on. \n\nChristianity had begun to spread among people speaking different languages. \n\nLow rates of literacy and the unpopularity of the Latin language had made the spread of this religion difficult. \n\nThus, in order to spread Christianity, the life of Jesus Christ, the themes in the Bible, prominent religious figures and the events related to them were depicted on church walls via frescoes.In the frescoed churches such as the S\u00fcmb\u00fcll\u00fc (Hyacinth), Y\u0131lanl\u0131 (Serpent), Kokar (Fragrant), A\u011fa\u00e7alt\u0131 (Beneath-a-Tree), P\u00fcrenliseki (Platform), E\u011frita\u015f (Crooked Stone), K\u0131rkdamalt\u0131 (St. George) and Bahattin Samanl\u0131\u011f\u0131 (Bahattin's Granary), scenes of the Birth of Jesus, Annunciation of the Blessed Virgin Mary, Visitation, Flight into Egypt and the Last Supper can be seen. There are important churches in the township of Selime and the village of Yaprakhisar located in the valley as well, including the Selime Kalesi (Selime Castle), Dervi\u015f Ak\u0131n, Do\u011fan Yuvas\u0131 (Hawk's Nest) churches.";
String contact8 = "\n\nAddress G\u00fczelyurt \n\nEmail ihlara@muze.gov.tr  ";

/**
 * A text may end with a list of section names, one per paragraph, after a heading line. The
 * TextView renders it like the rest of the text; there is no separate list view.
 */
String description9 = "The first museum in Ankara was established by M\u00fcbarek Galip Bey, Director of Culture, in 1921, in the bastion of the Castle of Ankara called Akkale. \n\nIn the first years, artifacts were collected in the Temple of Augustus and in the Roman Bath too. \n\nIn the course of time, a larger building was needed, and Hamit Z\u00fcbeyr Ko\u015fay, then Director of Culture, proposed the repair of the Mahmut Pa\u015fa Bedesten and the Kur\u015funlu Han to be used as museum buildings. \n\nThis idea was accepted and restoration works were initiated that continued between 1938 and 1968. When the repair of the domed middle section of the bedesten was almost finished in 1940, a committee headed by the German archaeologist H. G. Guterbock began to place the artifacts and this middle section was opened in 1943, while the repair of buildings was continuing. \n\nIn 1948, the Museum Administration left the Akkale as a storehouse, and moved to the current building. \n\nThe museum, which had been established upon Mustafa Kemal Atat\u00fcrk's suggestion of the establishment of a -Hittite Museum- in the capital city, took its final shape in 1996. Today, the Kur\u015funlu Han, which is used as the administrative building, includes researchers' rooms, a library, a conference hall, a laboratory and workshops, storages, and the computer center, and the Mahmut Pa\u015fa Bedesten is used as the exhibition hall.\n\nThe Museum of Anatolian Civilizations is one of the world's prominent museums with its distinctive collection including exhibits from every civilization that passed through Anatolia until the present-day arranged in a chronological order. The tour in the museum begins with the Paleolithic display case located on the left side of the entrance.\n\nShould See\n\nPaleolithic Age\n\nNeolithic Age\n\nChalcolithic Period\n\nEarly Bronze Age\n\nAge of Assyrian Trade Colonies\n\nOld Hittite and Hittite Periods\n\nLate Hittite Kingdom\n\nPhrygian Kingdom\n\nKingdom of Urartu\n\nClassical Period\n\nAnkara Section";
String contact9 = "\n\nAddress G\u00f6zc\u00fc Sokak No:2 06240, Ulus \n\nWeb www.anadolumedeniyetlerimuzesi.gov.tr \n\nEmail anadolumedeniyetleri@muze.gov.tr \n\nFax (312) 311 28 39  ";

String description10 = "Although the history of settlements on this site dates back to the Hellenistic Period, the glorious and monumental castle was built in the Seljuk Empire Period. \n\nThe section called the Inner Fortress (\u0130\u00e7 Kale) is located on the highest place of the west corner of the peninsula and it is up to 250 m high above sea level. \n\nAll sides of this location were fortified with strong walls, since it served as the headquarters of the administrative and military organizations. \n\nIn the middle section of the Inner Fortress there are two cisterns made of brick and dating from the Seljuk period, which are still in use. Except those in the west, the main buildings inside the Inner Castle are adjacent to the walls.\n\nIn recent years, Turkish scientists are carrying out excavations on the site of a large building group extending towards the southeastern corner. \n\nRecent findings indicate that this might be a palace of the sultan. \n\nAnother building group that can be seen during a visit in the Inner Castle supposedly consists of military barracks, dormitories and storerooms. \n\nThere is a small church on an area almost at the center of the Inner Castle, proving that the Inner Castle was used before the Seljuk Period as well. \n\nThis building has a trefoil plan. The central dome is surrounded by a wide drum consisting of circular arched windows and niches. \n\nThe remaining traces indicate that the church was decorated with frescoes. \n\nOn the basis of its architectural features, it is dated to the 12th century.Additionally, Seljuk Sultan Kayqubad I (Alaaddin Keykubad) built monumental structures that became integral parts of the castle. \n\nOne of them is the Red Tower (K\u0131z\u0131l Kule), a unique example of the Seljuk architecture. It is a symbol of Alanya, with its plan contributing to the integrity of the castle. This octagonal structure is 29 m in diameter and 33 m high. \n\nAccording to the inscription on the northern side of the tower built in 1226, its architect was Ebu Ali of Aleppo. Meanwhile, the seven-line inscription on the southern side of the tower was for praising Kayqubad I.For its construction, architectural parts from ancient buildings were used. The loopholes, surveillance windows and holes used for pouring hot pitch and boiling water on the enemy contribute to the beauty of this building.\n\nThe shipyard (Tersane) symbolizing the first relations of the Seljuks with the Mediterranean Sea was built in 1227. This structure complementing the Alanya Castle is still gloriously standing. It consists of five vaulted sections on a total area of 57x44 m. \n\nThe inscription on the entrance gate decorated with emblems has the coat of arms of the sultan. The small room on the right side of the gate was a prayer room according to some scientists and it was a storeroom according to others. The room on the left side of the gate was supposedly used by the shipyard officers. This was the second naval base of Seljuks, built after the Black Sea base in Sinop, and thanks to the shipyard, Kayqubad I was given the title of -Sultan of Two Seas-.";
String contact10 = "\n\nAddress Alanya Kalesi, \u0130\u00e7 Kale, Ehmedek \n\nEmail alanyakalesi@muze.gov.tr \n\nFax (242) 513 12 10  ";

String description11 = "Antalya is one of the richest historical regions of Anatolia that has witnessed the continuous history of humanity. \n\nThe three ancient regions that the Antalya Museum is responsible for include the big parts of Pamphylia, Lycia and Pisidia.\n\nAntalya is also an open-air museum with its archeological richness and the international excavation center. Many excavations and researches have been carried out in the area. \n\nMost of the rescue excavations in the region and the environmental arrangement have been performed by the curators of the museum. \n\nThe Antalya Museum is archaeology and history museum and also a region museum. \n\nMost of the works come from the systematic excavations carried out in the region. \n\nThe ethnographical objects again from the region have been collected by the experts.\n\nIn the halls can be seen the remains of early mankind followed by the thousands of years of human history which continued uninterrupted on Antalya's fertile soil, mostly displayed chronologically but sometimes didactically.\n\nThe Antalya Museum is among the leading museums of the world; on account of its sculpture works belonging to the Roman period especially from Perge and unique artifacts found during the rescue exactions of the museum. \n\nThe Museum received a special award from the Council of Europe in 1988, which nominated Antalya Museum the -Museum of the Year-.";
String contact11 = "\n\nAddress Konyaalt\u0131 Cad. No:1 07050 \n\nWeb www.antalyamuzesi.gov.tr \n\nEmail antalya@muze.gov.tr \n\ninfo@antalyamuzesi.gov.tr \n\nFax (242) 238 56 87  ";

String description12 = "Today, the theater and waterways are visited in Aspendos where it owes to the river, thereby to benign around about its own development and transportation with Mediterranean. Ruins of the other structures belong to the city are situated in the level of the hill where the theater is based on.\n\nAspendos Theater is one of the most elite representative of Roman Age theaters in present day with both its' own architectural features and preservation. The structure, dedicated to the Gods and the Emperors of the era, presents the latest end points of Roman Age architecture and construction practices.\n\nAspendos Theater, one of magnificent structures of its period, was able to take 7.000 -8.000 people. It was built by architecture Zeno, son of Theodoras, in the period of Emperor Marcus Aurelius (A.C. 161-180). It is understood from the inscriptions at both side of entrance in Latin and Greek that it was made by two rich brothers named Curtius Crispinus and Curtius Auspicatus.";
String contact12 = "\n\nAddress Belk\u0131s Beldesi, Serik \n\nWeb www.antalyamuzesi.gov.tr \n\nEmail aspendos@muze.gov.tr \n\ninfo@antalyamuzesi.gov.tr \n\nFax (242) 238 56 87  ";

String description13 = "The rock tombs, Lycian inscriptions and coins show that Myra was settled from at least the 5th century B.C. According to Strabon, Myra was one of the six leading cities of the Lycian League, and was then named Myrrh in Lycian inscriptions. \n\nThe 2nd century A.D. was a period of great development in Myra. Many buildings were constructed and restored by the rich Lycians in the city which was the Metropolis of the Lycian League. \n\nDuring the Byzantine period Myra was the leading city of the region for religion and administration. It achieved its popularity through the Church of Saint Nicholas, which was built for Saint Nicholas (Santa Claus) who was the Bishop of the city in the 4th century A.D. Myra lost its importance after the 7th century, a consequence of earthquakes, floods with alluvial silt deposited by the river and because of the Muslims coastal raids; and in consequence was reduced to county status after the 12th century. \n\nIts remaining consists of a theatre to the south of the acropolis and rock-cut tombs on both sides of the theatre. \n\nInspections have shown that -except for the erecting, firmly built walls from the Roman period- other wall remains dating from the Hellenistic period and even from the 5th century B.C. can be found on top of the acropolis and thereabouts.";
String contact13 = "\n\nAddress Demre \n\nWeb www.antalyamuzesi.gov.tr \n\nEmail myra@muze.gov.tr \n\ninfo@antalyamuzesi.gov.tr \n\nFax (242) 238 56 87 ";

String description14 = "The Church of Saint Nicholas, its important architectural style and ornamentation in Byzantine art, is the finest example from the Middle Byzantine Period. \n\nThe fact that Myra (Demre) was the capital of the Lycian province in the 5th century A.D. and the Archbishop of Myra was the second highest religious authority in Anatolia played an important role in increasing reputation of the city after the death of Saint Nicholas. \n\nThe people of Myra built a monument and then a big basilica in the name of the Saint after his death. \n\nWithin the same period a big church was built in Istanbul in the name of St. Nicholas. \n\nThe basilica in Myra suffered a lot from earthquakes and invasions in the 8th century and was rebuilt as a domed church in the 9th century. \n\nThe later additions were made in the 11th century during the Middle Byzantine Period. \n\nIt is known that the most important restoration was carried out by order of Emperor Constantine IX, who became the emperor in 1042 and his wife Zoe. \n\nMost of the wall paintings and floor mosaics date well back to this period.";
String contact14 = "\n\nAddress Demre \n\nWeb www.antalyamuzesi.gov.tr \n\nEmail noelbaba@muze.gov.tr \n\ninfo@antalyamuzesi.gov.tr \n\nFax (242) 238 56 87 ";

String description15 = "The ruins of Olympos today are mainly found by the estuary and on both sides of the fast flowing river running from east to west into the sea. \n\nThe river which separated the city into two during the antique period was built into a canal and both sides were used as ports and interconnected by a bridge. \n\nToday one pier of the bridge remains standing. On the southern coast, the polygonal masonry wall of the Hellenistic period, a part which was renovated during the Roman and Byzantine period can be seen. \n\nNear to the estuary on the small and steep acropolis are the remains of buildings from later periods. \n\nThe small theatre with Hellenistic foundations which was rebuilt during the Roman period, is by the southern part of the river and except for the entrance which is well-preserved, it is a ruin. \n\nThe other important structure of the city is the temple gate which is 150 m west of the estuary. \n\nThe architectural parts of a small Ionic temple and the plinth in front of the gate indicate it was built for the Roman Emperor Marcus Aurellius (172-173 A.D.).The most interesting ruin is the -Captain Eudomus sarcophagus- which was found in excavations by the Antalya Museum. \n\nThe sarcophagus in the cave right next to the rocks of the estuary has emotional and poetic inscriptions about the captain and the shape of the ship carved on the long edge can be seen.300 m to the east of Olympos, is the popular \u00c7\u0131ral\u0131 area with its magnificent beach, home to egg laying Caretta Caretta turtles and sand dunes where various plantation thrives.The ridge called \u00c7akaltepe, situated on the few kilometers southwest of the city, blows out flames continuously. \n\nThis natural phenomenon, which is particularly impressive at night, is the burning methane gas coming up to the surface as it has done for centuries. \n\nThis natural phenomenon has been compared to the monster called Chimera which lived in Lycia and was believed to breathe fire. That is what made Olympos the home to the legend of Bellerophon. \n\nIn this area, the cult centre of the God of blacksmiths, Hephaestus, and the religious center during the Roman and Byzantine periods, a religious road with partly visible original blocks leading to these flames and some foundations around them can be seen.The Byzantine church still with some remaining paintwork is the most monumental ruin in the area.";
String contact15 = "\n\nAddress Kumluca \n\nWeb www.antalyamuzesi.gov.tr \n\nEmail olympos@muze.gov.tr \n\ninfo@antalyamuzesi.gov.tr \n\nFax (242) 238 56 87 ";

String description16 = "The city covers an area of 10 km\u00b2' between the acropolis walls of Do\u011fucasar\u0131 and the west wall of the Alak\u00fcr hill, Kuru\u015funlutepe which rises above Limana\u011fz\u0131 in the south and the K\u0131s\u0131k Passage, forming the entrance to the north. \n\nThe name of the city according to Hittite inscriptions from the 13th century B.C. was Patar. \n\nThe ceramic finds from the Tepecik Acropolis carrying features dating from the Middle Bronze Age and the stone axe which was found on the eastern foot of Tepecik, indicate the age of settlement at Patara. Patara, the only city in the Xanthos valley with access to the sea, preserved its importance in every period and the name Patara is recorded in its Lycian form PATARA on inscriptions and coins. \n\nIt was called Patara during the Hellenistic and later periods and Batara in Arabic sources.\n\nThe city of Patara maintained its importance in the Middle Ages and it has then survived as an important centre.\n\nThe entrance to the city ruins today is by a magnificent well-protected Roman triumphal arch. \n\nThe inscriptions show that it was built for the Governor of the region in 100 A.D. On the slopes of the hill to the west of the arch is a necropolis with Lycian type sarcophagi (tombs). \n\nFrom inscriptions the theatre at the southernmost end of Kur\u015funlu Hill was reconstructed in 147 A.D. after an earthquake. The Kur\u015funlu Hill, against which the theatre leans, is the most splendid corner from which the general appearance of the city can be viewed. \n\nFrom here the other ruins of the city, the Vespasian baths, the small Corinthian Temple, the main-street and the sea port can easily be seen. \n\nThe monumental granarium behind the marsh to the northwest of the hill was built to record the visit of Emperor Hadrian and his wife Sabina in the 2nd century A.D. To the north of the theatre is the parliament building, constructed in the 2nd century A.D. where meetings in the Lycian capital city Patara were held. \n\nThe freshwater was brought to the city from the springs in the cliffs at K\u0131z\u0131ltepe, near \u0130slamlar village, about 20 km southeast of the city. The most monumental part of the aqueduct-waterway system is between the spring and the city, north of the F\u0131rnaz pier, which is called the -Hollow Belt- by the local inhabitants.";
String contact16 = "\n\nAddress Kalkan Beldesi, Ka\u015f \n\nWeb www.antalyamuzesi.gov.tr \n\nEmail patara@muze.gov.tr \n\ninfo@antalyamuzesi.gov.tr \n\nFax (242) 238 56 87 ";

String description17 = "According to philological evidence, the city was a settlement from 3 thousand B.C. Some ceramic and stone finds indicate that the history of settlement extends back in time to the Early Bronze Age. \n\nThe first settlement in the city was on the plateau to the north. \n\nThe city developed and expanded in time over the southern plain. Perge, on the antique road which begins in Bergama (Pergamum) and ends at Side, owes its importance and development to the Aksu (Kestros) river. \n\nThe river which is not the same today, played an important role bringing rich alluvial soil providing an important means of access to the city. \n\nIt is known that Saint Paul and his companians sailed from the harbor at Paphos on Cyprus to Perge. \n\nThe integration of the city and the river is indicated by depictions on coins, reliefs and the depiction of the River God (Kestros) in a sculpture on the monumental nymphaeum at the base of the south hillside of the acropolis.\n\nThe most famous citizen of Perge was Apollonius of Perge, known for his astronomical, geometrical and mathematical ability. \n\nThe second most famous person who lived in Perge during the 2nd century A.D. was the philosopher Varus.Although many Gods and Goddesses were worshipped at Perge, Artemis held a special place and importance. Artemis, whose roots are deep in ancient history, was called Wanessa-Preiia (Queen of Perge) in the local language and she was the main Goddess of the city. \n\nThe cult of the Goddess Artemis Pergaia spread to neighboring countries, she was even worshipped overseas. \n\nThe Artemis temple, often characterized by its beauty, size and magnificent architecture was built on top of a high hill and its location remains today as a mystery.\n\nFrom excavations and investigations it is clear that Perge experienced three bright periods. The first, during the Hellenistic period (2nd - 3rd centuries B.C.) represented by the great walls and towers which still partly stand today. \n\nThe second was during the Roman Empire in the 2nd and 3rd centuries A.D. represented by monumental structures which are still largely standing today, the theatre, stadium, bath houses, monumental fountains and agora. The last bright period was during the Christian period in the 5th and 6th centuries A.D. During this period the city was a metropolitan centre and many churches were constructed.The fact that the people of Perge showed no resistance to and welcomed Alexander the Great when he invaded the area in 333 B.C. was because they had no walls to protect the city.";
String contact17 = "\n\nAddress Aksu \n\nWeb www.antalyamuzesi.gov.tr \n\nEmail perge@muze.gov.tr \n\ninfo@antalyamuzesi.gov.tr \n\nFax (242) 238 56 87 ";

String description18 = "Phaselis was sometimes presented as a Lycian area and sometimes as a Pamphylia area, lying within the borders of both areas. \n\nThe city was ruled by the Persians in the 5th century B.C., by the Caria Satrap Mausolos in the 4th century and then by the Limyra King Perikles. \n\nOne of the most colorful pages in the history of the city was when Alexander the Great was greeted by the city with a golden crown in 333 B.C. Phaselis, which passed though several hands after Alexander the Great became a member of the Lycian League in 167 B.C. and struck its coins. \n\nAfter being subject to the plundering of the pirates of its neighboring city Olympos, it came under Roman rule in 43 B.C. This was a period of reconstruction and the beginning of 300 years of peace in the city. \n\nEmperor Hadrian visits the city in 129 A.D. The monumental single arch at the entrance of the main road starting at the southern port was constructed in honor of this visit. \n\nDuring the centuries of Byzantine rule Phaselis was one of the cities that participated in the Council of Chalcedon in 451. \n\nAfter the Muslim raids of the 7th century a new period of peace began in the 8th century. \n\nPhaselis lost its importance after the invasion by the Seljuks in 1158 and because of earthquakes ruined the area the port lost its function. \n\nThe city was abandoned completely after the beginning of the 13th century. Most of the remaining ruins date from the Roman and Byzantine periods. \n\nThese line both sides of the main road which links the north-south ports and form the main axis of the city. \n\nThe road broadens between the agora and the theatre and forms a small square.";
String contact18 = "\n\nAddress Tekirova, Kemer \n\nWeb www.antalyamuzesi.gov.tr \n\nEmail phaselis@muze.gov.tr \n\ninfo@antalyamuzesi.gov.tr \n\nFax (242) 238 56 87 ";

String description19 = "The museum building was the bath of the ancient agora dating from the 2nd century AD, opposite to the agora of the ancient city of Side dated to the Roman Period. Most of the artifacts displayed in the museum were unearthed by Prof. Arif M\u00fcfid Mansel during his excavations at the ancient city of Side between 1947 and 1967.";
String contact19 = "\n\nAddress Manavgat \n\nEmail side@muze.gov.tr \n\nFax (242) 753 27 49 ";

String description20 = "The building dated to 2nd. Century A.D and in the 3rd century A.D. orchestra part surrounded with a high parapet wall to transform an arena. \n\nThis place may have been transform to a water resistant pool, although it seems not possible technically. \n\nThe archaeological excavations from the chapels, from the 5th century A.D. that were found in the archaeological excavations shows that; the theatre were transformed in to a holy place (open air church) in the early Christian era. \n\nFrom this period this building were used as a holy place.";
String contact20 = "\n\nAddress Manavgat \n\nEmail side@muze.gov.tr \n\nFax (242) 753 27 49 ";

String description21 = "Simena is one of the unique settlements in Turkey to where the only accessed is by the sea. The antique city of Simena, located in a 260 km\u00b2 area within the Kekova Private Environment Protection Area in order to preserve the natural, cultural and geographical values of the Kekova island and the surrounding coasts, is officially registered as a 1st class archeologically protected area. \n\nKekova is the name of the 7.4 km long island opposite Simena with the nearest part being 500 m away from the coast, and it is also the name of the general area consisting of Teimiussa (\u00dc\u00e7a\u011f\u0131z), Aperlae (S\u0131cak) pier, Akvaryum Bay and G\u00f6kkaya Bay.\n\nThe northern shores of Kekova Island facing Simena are full of traces of the civilization, partly sunk beneath the water after earthquakes during the antique period. \n\nThese traces include stone stairs and the ruins of houses and piers, partly under water reaching depths of 4-5 m. The first entrance to the Kekova area by land, the seaport of \u00dc\u00e7a\u011f\u0131z, known as Teimiussa during the antique period, a neighbour to Simena, was the most secure corner, providing protection for sailors against the storms and waves of the Mediterranean Sea. Between Kalek\u00f6y and \u00dc\u00e7a\u011f\u0131z, among the small islands, which were used as stone quarries for tombs, are the ruins of road and pier.\n\nAlthough the name of the antique city of Simena was first mentioned by Pliny (1st century A.D.) both the Lycian inscriptions and silver coins found in Aperlae indicate that the history of the city dates back the 4th century B.C. The city was a member of a sympolity or federation under the leadership of Aperlae and other members were Apollonia and Isinda. \n\nThe city of Aperlae represented this federation in the Lycian League.Simena continued its independent life after the area joined the Roman Empire. \n\nThe first structure seen when the coastline is approached is the ruins of a Roman Baths thought to have been built in 79 A.D. with the inscription, This is a present for the Emperor Titus from the people and the assembly of Aperlae and other cities of the League.";
String contact21 = "\n\nAddress Demre \n\nWeb www.antalyamuzesi.gov.tr \n\nEmail simena@muze.gov.tr \n\ninfo@antalyamuzesi.gov.tr \n\nFax (242) 238 56 87 ";

String description22 = "Termessos is an important antique city on the saddle between the peaks of the Solymos Mountain (today called G\u00fcll\u00fck) in the southwest of the Pisidia area, called -Milyas-. \n\nThe city was founded by one of the oldest Anatolian communities, the Solyms descendants of the Luwis. \n\nIt is one of the most impressive of ruins protected within the forest and carries the same name as the National Park. \n\nThe G\u00fcll\u00fck Mountain (Termessos) National Park serves with its flora and fauna. It gives protection to many bird and animal species, most of which are classified to be endangered. \n\nThe ruins on the G\u00fcll\u00fck Mountain are reached by the special road turning left after 24 km of the Antalya-Korkuteli highway.";
String contact22 = "\n\nAddress Antalya \n\nWeb www.antalyamuzesi.gov.tr \n\nEmail termessos@muze.gov.tr \n\ninfo@antalyamuzesi.gov.tr \n\nFax (242) 238 56 87 ";

String description23 = "The mound on which a theatre was built in a later age had been a prehistoric settlement site dated back to the 5th millennium BC. Aphrodisias was a small village in the 6th century BC. The first Temple of Aphrodite was built in this period. \n\nThe foundation of a city to a grid plan in the 2nd century changed the appearance of this location. \n\nIn this period, the population of the city covering an area of nearly 494 hectares was about 15,000.In the 1st century BC, Roman Empire Augustus took Aphrodisias under his personal protection. \n\nThe remains standing today were built in the following two centuries. \n\nBetween the theatre and the temple, two areas surrounded with columns were planned (the Portico of Tiberius and the Agora). \n\nThe stadium of the city of Aphrodisias, one of the best-preserved stadiums originating from ancient times, was at the northern end of the city. \n\nIn end 3rd century AD, Aphrotisias became the capital city of the province of Caria of the Roman Empire. \n\nIn the 4th century AD, the city was surrounded with walls. Beginning from the 6th century AD, it lost its prosperity and importance. \n\nThe Temple of Aphrodite was converted into a church. \n\nThe city, which turned into a small town, was abandoned completely in the 12th century.Excavations initiated by the New York University in 1961 are continued today.";
String contact23 = "\n\nAddress Geyre Beldesi, Karacasu \n\nWeb Email afrodisias@muze.gov.tr \n\nFax (256) 448 82 62 ";

String description24 = "The temple that is impressive with its gigantic size was gradually constructed in various periods, but could never be completed. \n\nThe construction of the archaic temple was supposedly initiated in mid-6th century BC. The construction of the Hellenistic temple was started after the victory of Alexander the Great over Persians, but the ruins indicate that this Hellenistic temple also remained unfinished. The temple and the ancient city of Miletus were connected by a sacred way for religious ceremonies.";
String contact24 = "\n\nAddress Didim, S\u00f6ke \n\nEmail didim@muze.gov.tr";

String description25 = "Although Miletus obtained autonomy in 38 BC thanks to Roman emperors and became the metropolis of Ionic cities, because of the gradual silting up of its harbour with alluvium and the turning of its territory into a swamp, the city began to lose its importance from the 3rd century AD on. The city was gradually abandoned due to the spread of fatal malaria cases caused by the swamps.\n\nThe first period of excavations in Miletus was initiated in 1899 by Th. Wiegand and continued until 1938. Excavation and restoration works that were resumed after the World War II are continued today by experts from the German Archaeological Institute.";
String contact25 = "\n\nAddress Balat K\u00f6y\u00fc, Didim \n\nEmail milet@muze.gov.tr \n\nFax (256) 875 52 23 ";

String description26 = "Aristotle, the Greek philosopher, lived in this city for a while and established a school of philosophy. \n\nThe Temple of Athena, built on the highest point of the city, was named after Athena, daughter of Zeus and one of the Twelve Olympian gods. \n\nShe was the protector of the city. This first and only Doric temple in Anatolia has a spectacular landscape.\n\nOther places of interest in Assos include the ancient theatre dating from the Roman Period, the necropolis and the city walls.";
String contact26 = "\n\nAddress Behramkale K\u00f6y\u00fc, Ayvac\u0131k \n\nEmail assos@muze.gov.tr ";

String description27 = "This settlement, located on the trade route between two continents, experienced many natural disasters and wars throughout the history. It was destroyed and re-built 9 times. The city, which was supposedly founded about 5000 years ago, served as an important settlement centre about 3500 years long.The Homeric Troy was first unearthed in 1868 by Heinrich Schliemann, who carried out excavations based on information he obtained from the Iliad. Thus, he became very famous for making the legendary city of Troy a reality and known by everyone.The Troy region, which is very important for the European history and literature, was declared an Ancient National Park in 1996 and included in the World Heritage Site list. Currently, a multinational team headed by scientists from the University of T\u00fcbingen, Germany, continues to carry out archaeological excavations and surveys at the ancient city of Troy.";
String contact27 = "\n\nAddress Tevfikiye K\u00f6y\u00fc n\nEmail troia@muze.gov.tr n\nFax (286) 217 11 05 ";

String description28 = "The Bath (Hamam) Mosaics discovered under the mass of the dam are exhibited in the basement of the museum, and the mosaics found in the villas located on the banks of the Euphrates, the mosaics from the Poseidon and Euphrates villas and those from the Dionysus villas, are exhibited on the ground floor. The 1st floor contains mosaics unearthed during rescue excavations carried out in Zap in 2000. There is also a section housing Eastern Roman (Byzantine) Period Church Mosaics discovered in the neighborhood of Gaziantep and brought to the Gaziantep Museum Directorate. And, on the 2nd floor, in a separate section, the world-renowned \u2018Gypsy Girl\u2019 mosaic is displayed.\n\n2,248 square meters of mosaics originating from the Roman and Late Antique Periods, 140 square meters of frescoes, 4 Roman fountains, 20 columns, 4 limestone sculptures, the bronze statue of Mars, grave steles, sarcophagi and architectural pieces belonging to the collection of the Zeugma Mosaic Museum have been restored and put on display.\n\nOther museums in Gaziantep affiliated with our Ministry:\n\nArchaeological Museum,\n\nHasan S\u00fczer Ethnography Museum,\n\nYesemek Open-Air Museum.";
String contact28 = "\n\nAddress Mithatpa\u015fa Mahallesi Hac\u0131 Sani Konuko\u011flu Bulvar\u0131 27500, \u015eehitkamil \n\nWeb www.gaziantepmuzesi.gov.tr \n\nEmail gaziantep@muze.gov.tr \n\nFax (342) 324 38 22 ";

String description29 = "In 1939, when Hatay was annexed the Turkey, the museum building had already been finished and artefacts collected during excavations and by other means had been stored. From then on, arrangement works that lasted nine years long were conducted and the museum was opened to visitors on July 23, 1948, the Liberation Day of Hatay.\n\nBesides many other artefacts, especially the rich mosaic collection is drawing attention. \n\nAfter the construction of the additional building between 1969 and end 1973, the museum collection was re-arranged. In 2000, the number of exhibition halls was increased from five to eight and the Sarcophagus hall was opened. Additionally, the display cases were re-arranged in 2002, so that Hittite and Assyrian stoneware, small objects and gold objects could be exhibited separately.";
String contact29 = "\n\nAddress G\u00fcnd\u00fcz Cad. No:1, Antakya \n\nEmail hatay@muze.gov.tr \n\nhataymuzesi@kultur.gov.tr \n\nFax (326) 214 61 67 ";

/**
 * Runs of four newlines, as before and after the heading here, show as wider gaps than the usual
 * two.
 */
String description30 = "Besides the ancient settlement of Pergamon (Acropolis) in Kale Tepe (Castle Hill), there are many smaller and bigger mounds in the Plain of Bak\u0131r\u00e7ay. According to surface studies in those mounds, the history of settlements in Bergama dates back to the Early Bronze Age (3rd millennium BC).\n\n\n\nSHOULD SEE\n\n\n\nRoyal Palaces\n\nTemple of Trajan\n\nSanctuary of Athena\n\nLibrary of Pergamum\n\nTheater and The Theater Terrace\n\nAltar of Zeus\n\nHeroon\n\nArsenal\n\nUpper Agora\n\nWater Supply Canals\n\nSanctuary of Demeter\n\nSanctuary of Hera and Upper Gymnasium\n\nGymnasium, Lower and Middle Terraces\n\nLower City\n\nHouse of Consul Attalus\n\nLower Agora (marketplace)\n\nGate of Eumenes";
String contact30 = "\n\nAddress Kurtulu\u015f Mah. Akropol Yolu No: 2, Bergama / \u0130zmir \n\nEmail akropol@muze.gov.tr ";

String description31 = "According to legend, Archias, an esteemed person and the first Prytan of Pergamon, gets his leg injured while hunting in Greece. He receives treatment in the famous Epidaurus Asclepion in Greece. After the success of the treatment, in order to express his gratitude to the god of healing, he brings the cult of Asclepius to Pergamon.Prehistoric remains unearthed during excavations at the site of the Asclepion indicate that this area had been used before 4th century BC. However, it gained importance after the 4th century BC. Treatment methods implemented in this sacred area, of which plan took its final shape during the reign of Emperor Hadrian (117-138 AD), and physicians such as Galen became very famous especially in the Roman Period.In the Roman Period, the sacred area was connected to the city of Pergamon via a vaulted way called Via Tecta. \n\nThis way was entered through a large arched gate, called -Ruined Gate- (Viran Kap\u0131), south of the Roman theatre in the lower city. \n\nThe patients were inspected here by priest-physicians (Asclepiades), terminally ill people and pregnant women were not accepted. It is said that an inscription on the gate of entry read, -For the Sacredness of all Gods, Death is Forbidden to Enter Asclepion-. \n\nThe sacred way (Via Tecta) was leading to the entrance (propylon) of Asclepieion and protecting patients from bad weather conditions. The last section of the way was decorated with columns during the reign of Emperor Hadrian. In both sides of the colonnaded way, all kinds of offerings and items for healing were sold. In the southern part of the colonnaded way, there is a mausoleum of probably a notable person or a hero, dated to the era of Emperor Augustus (27 BC-14 AD).\n\nThe quadratic structure east of the northern gallery was the emperor's hall and at the same time, it was used as a library. In the niches seen on the north, east and south walls of the hall, there were wooden shelves in which inscriptions were stored. The middle niche of the east hall was housing a statue of Emperor Hadrian, which is displayed today in the Bergama Museum. \n\nDue to the slope of the ground downward to the south, the southern gallery is a two-story structure with its vaulted ground floor with two naves and the colonnaded gallery.The western gallery is, like the northern gallery, in the Ionic style. \n\nThe door in the inner middle part of the gallery leads to another gallery extending in the east-west direction. In the south part of the Doric gallery is a rectangular exedra, of which walls are decorated with paintings. \n\nThe gallery was built during the reign of Eumenes (2nd century BC), when the sacred area of Asclepion was expanded towards west. Although excavation works have not been finished yet, this gallery is presumed to belong to a gymnasium or to a dormitory for visitors of patients. In the south end of the western gallery (in the area where the toilets built in the Roman Period are located), there is a big hall. This hall, of which floor and walls are covered with marble, was probably a -Banquet Hall-.In the earliest phases of the sacred area, there were basins and fountains around three springs. \n\nLater, temples dedicated to Hygieia, daughter of Asclepius Soter (Asclepius the Saviour), and to Apollo, father of Asclepius, were built, which did not reach the present-day. \n\nThe sleeping rooms, of which foundations can only be seen today, are dated to the Hellenistic Period. The Asclepion took its final shape with the structures built in the Roman Period.\n\nDuring the renovations in the Roman Period, the three temples, sleeping rooms, the sacred spring and basins originating from the Hellenistic Period were left in their places.\n\nSleeping Rooms\n\nCryptoporticus\n\nTreatment Rotunda";
String contact31 = "\n\nAddress Zafer Mahallesi Prof. Dr. Frieldhelm Korte Caddesi No:1 Bergama  \n\nEmail asklepion@muze.gov.tr \n\nFax (232) 631 07 77 ";

String description32 = "The Ephesus Museum is a local museum with a rich collection that is very important for the archaeology of Ephesus and Anatolia, consisting of artifacts brought mainly from the Ephesus excavations, the Basilica of St. John, the Belevi Mausoleum and the ruins in the neighbourhood. \n\nArtifacts displayed in the museum date from very different eras beginning from 4000 BC and including Prehistoric, Mycenaean, Archaic, Classical, Hellenistic, Roman, Byzantine, Seljuk and Ottoman periods. The artifacts are not displayed in chronological order, but in halls arranged according to the sites where they were found.\n\nShould See\n\nHall of Slope Houses and House Finds\n\nHall of Fountain Finds\n\nHall of New Finds\n\nGreat Courtyard\n\nHall of Tomb Finds\n\nHall of Artemis of Ephesus\n\nHall of Emperor Cults and Portraits\n\nHikmet G\u00fcr\u00e7ay Art Gallery\n\nSmall Courtyard and the Front Garden\n\nEthnographic (Arasta) Section";
String contact32 = "\n\nAddress Atat\u00fcrk Mah. U\u011fur Mumcu Sevgi Yolu, Sel\u00e7uk / \u0130zmir \n\nEmail efes@muze.gov.tr \n\nefesmuzesi@kultur.gov.tr \n\nFax (232) 892 70 02 ";

String description33 = "In the Hittite era, the name of the city was Apasas. In about 1050 BC, migrants from Greece began to live in this port, which moved to the vicinity of the Temple of Artemis in 560 BC. The city of Ephesus, of which ruins are visited today, was founded by one of Alexander the Great's generals, Lysimachus, in about 300 BC. Ephesus enjoyed its golden age in the Hellenistic and Roman periods, and as the capital of the province of Asia and a big port, its population was 200,000. However, in the Byzantine era, the city moved once again and came to the Ayasuluk Hill in Sel\u00e7uk, where it was founded for the first time.\n\nShould See\n\nMagnesian Gate\n\nEast Gymnasium and State Agora Baths\n\nUpper Agora (State Agora) and the Basilica\n\nOdeon\n\nPrytaneion\n\nTemple of Domitian\n\nFountain of Pollio\n\nMonument of Memmius\n\nGate of Heracles\n\nStreet of Curetes\n\nFountain of Trajan\n\nTerrace Houses\n\nVarius Baths\n\nTemple of Hadrian\n\nPublic Toilet (Latrine)\n\nHouse of Love\n\nStoa of Alytarkhus\n\nOctagon\n\nHeroon\n\nMarble Street\n\nLibrary of Celcus\n\nSouth Gate of Agora\n\nTetragonos Agora \n\nGreat Theater\n\nHarbor Street (Arcadiane)\n\nTheater Gymnasium\n\nHarbor Bath\n\nChurch of Mary\n\nPalace Structure, Stadium Street, Stadium and Gymnasium\n\nTemple of Artemis\n\nSeven Sleepers";
String contact33 = "\n\nAddress Efes \u00d6renyeri, Sel\u00e7uk \n\nEmail efeskapi@muze.gov.tr \n\nefesmuzesi@kultur.gov.tr \n\nFax (232) 892 70 02 ";

String description34 = "Their floors were decorated with mosaics and their walls with marble panels and frescoes. The houses were furnished with fountains and central under-floor heating systems.";
String contact34 = "\n\nAddress Efes \u00d6renyeri, Sel\u00e7uk \n\nEmail efesyamacevler@muze.gov.tr \n\nefesmuzesi@kultur.gov.tr \n\nFax (232) 892 70 02 ";

String description35 = "Their floors were decorated with mosaics and their walls with marble panels and frescoes. The houses were furnished with fountains and central under-floor heating systems.";
String contact35 = "\n\nAddress Efes \u00d6renyeri, Sel\u00e7uk \n\nEmail efesyamacevler@muze.gov.tr \n\nefesmuzesi@kultur.gov.tr \n\nFax (232) 892 70 02 ";

String description36 = "This is a 70 m deep elliptical pit. South of the bottom of the pit is the entrance of a 200 m long large cave of which deepest point is 135 m below the surface. \n\nAt the entrance of this gate is a small church built in the 5th century by a religious person named Paul and dedicated to Virgin Mary, according to the four-line inscription on its entrance gate.\n\nA stairway made of 452 wide stone steps leads to the interior of the Chasm of Heaven. \n\nThe church is at the 300th step. At the end of the cave after the church, the sound of an underground river can be heard.\n\nThe Pit of Hell (Cehennem \u00c7ukuru) 75 m north of the Chasm of Heaven was formed similarly. \n\nIt is 128 m deep. It is impossible to get inside this pit, since its edges are concave.\n\nAccording to the myth, after defeating Typhon, a fire flashing dragon with hundred heads, Zeus imprisons him in the Pit of Hell for a while, before trapping him underneath Mount Etna forever.";
String contact36 = "\n\nAddress Hasanaliler K\u00f6y\u00fc, Narl\u0131kuyu Beldesi, Silifke \n\nEmail cennetcehennem@muze.gov.tr ";

String description37 = "Its highest tower is the French Tower with a height of 47.50 m. Other than this, there are also British,Italian,German and Snake Towers. The castle is built on a 33.000 metresquare area with a squarelike plan. The castle was opened on 6 November 1964 as Bodrum Museum and it took the name Underwater Archaelogy Museum on 25 March 1981. Today it is Turkey's only underwater archaelogy museum and one of the world's best.\n\nAmphora Exhibition\n\nTurkish Bath Exhibition\n\nThe Chapel\n\nThe Glass Hall\n\nGlass Shipwreck\n\nTekta\u015f Shipwreck\n\nCarian Princess\n\nThe British Tower\n\nLate Bronze Age Shipwrecks\n\nMass Grave Of Galley Slaves Exhibition\n\nThe Dungeon\n\nThe Snake Tower\n\nAncient Theatre";
String contact37 = "\n\nAddress Kale, Bodrum \n\nEmail bodrumsualti@muze.gov.tr ";

String description38 = "Nowadays, Kayak\u00f6y attracts interest mainly because of the Greek city, which had been founded on the slopes south of the plain called the ?Kaya \u00c7ukuru? (Rock Gulch), and which became a ghost town at the end of the population exchange between Greece and Turkey following the Turkish War of Independence.\n\nAll of the building groups of the city leaning against the slope were constructed by the Greeks who had been settled here in the second half of the 19th century and the first quarter of the 20th century in accordance with the rights granted to the minorities in the later periods of the Ottoman Empire. \n\nThe city was emptied because of the exchange of the Greeks living in this region with the Turks living in Western Thrace during the foundation period of the Republic of Turkey, and the deterioration of wooden doors, windows and upper coverings of the buildings due to natural forces has made the city a ghost town.Kayak\u00f6y is generously waiting for you with its natural and historical assets and with all of its mysterious appearance.";
String contact38 = "\n\nAddress Kayak\u00f6y, Fethiye / Mu\u011fla \n\nEmail kayakoy@muze.gov.tr ";

String description39 = "The main reason of Baki \u00d6\u011f\u00fcn's choice of the site was to investigate ancient Carian language through archaeological investigations and epigraphical documents upon solving the problem to answer whether until the beginning of the 4th Century BC Caria and Lycia hold their own hinterlands. Last 20 years of excavations has not only answered these questions but also provided immense information on Anatolian archaeology";
String contact39 = "\n\nAddress Dalyan, Fethiye \n\nEmail kaunos@muze.gov.tr \n\nFax (252) 614 95 48 ";

String description40 = "The ancient city of Knidos, a member of the Dorian Hexapolis including three cities of the island of Rhodes, was located on the Tekir Burnu (Point) at the end of the Dat\u00e7a Peninsula where the Aegean Sea and the Mediterranean Sea join, was one of the most important West Anatolian coastal cities.\n\nKnidos was a merchant city exporting wine. The city was surrounded by almost 4 km long defensive walls strengthened by circular and polygonal towers. \n\nIt had one military and one commercial harbor. The important structures and areas on the site of the ancient city are the Doric Temple, the Temple of Apollo and the Sanctuary of Carneios, the Round Temple and its Altar, the Bouleuterion, the Corinthian Temple, the sundial indicating the season and time, two theaters, the Temple of Dionysus, the Stoa, the Slope Houses, the Odeon, the Sanctuary of Demeter, the Sanctuary of Muses, Churches and the Cape Krio Peninsula. \n\nAdditionally, it has a large necropolis covering a more than 6 km long area surrounding the north, east and west sides of the city. \n\nThis was one of the widest graveyards in the ancient times.";
String contact40 = "\n\nAddress Yaz\u0131 K\u00f6y\u00fc Tekirburun Mevkii, Dat\u00e7a \n\nEmail knidos@muze.gov.tr ";

String description41 = "Mausolos was the most important ruler of his time so he decided to build an important monumental tomb for himself to show his immortality and greatness.\n\nThey started to build just before mausolos died,in 353 B.C.The height of the Mausoleion is 70 Ion feet in the list of seven wonders of the World and this is about 50 metres.\n\nAncient writers say that its architect was Pytheos who was also the architect of Priene Athena Temple.\n\nVitrivius says that most important sculptors of that time did statues and reliefs of Mausoleion in 4th century B.C. Bryaxis.Mausoleion remained standing for 1500 years. In 8th August 1304 , it collapsed by an earthquake. Today Mausoleion is the only organised as a ruin among the seven Wonder Of The Ancient World.";
String contact41 = "\n\nAddress Turgutreis Cad. No: 93 Bodrum / Mu\u011fla \n\nEmail mausoleion@muze.gov.tr ";

String description42 = "The Sedir Island (ancient city of Kedriai), located in the Gulf of G\u00f6kova off the coast of district Ula of the Mu\u011fla Province, is a center of cultural tourism thanks to its archaeological remains and natural surroundings. \n\nFor those who want to get in the island, boats are departing from the Akyaka urban zone (belde) in G\u00f6kova and from the \u00c7aml\u0131 village.\n\nThe ancient city walls with many towers made of dimension stones, the Temple of Apollo and the church built later on its site, the well-preserved theater, the agora of which traces can still be seen and the remains of the ancient city harbor are among the archaeological assets of the Sedir Island.\n\nA remarkable feature of the Sedir Island is the formation of sand grains that are rarely seen in the geographical region including our country. \n\nThe carbonate in the fresh waters flowing into the sea accumulate around fine sand grains and form sand grains called oolites or pisolites. \n\nThanks to waves, calcium carbonate is accumulating on small particles and the grains getting rounder again thanks to waves become able to collect more calcium carbonate. \n\nThis is a formation usually not seen in this climate zone and in the seas of this region. \n\nThe formation of only limited amounts of such sand grains requires too much time. Other features of those sand grains, which have been discovered in only two places in the world, are that they burn in fire, spontaneously proliferate in carbonated water and move under the examination of a magnifying glass.\n\nThe unique features of the sand gave birth to a legend.According to the legend, this island witnesses a great love between Cleopatra and Marcus Antonius. However, before they met, Cleopatra refuses to step on any land other than Egypt and therefore the Roman general Marcus Antonius imports Egyptian sand to the Sedir Island by ship.";
String contact42 = "\n\nAddress \u00c7aml\u0131k K\u00f6y\u00fc Ula Email sedir@muze.gov.tr Fax (252) 241 69 48 ";

String description43 = "From the 3rd and 4th floors downward, vertical staircases eventually lead to a cruciform church on the lowest floor. \n\nThe 55m deep ventilation shaft was also used as a well. Not every floor had access to a well however; some wells were not connected with the surface in order to prevent poisoning during enemy raids. Derinkuyu Underground City was opened to visitors in 1965, but only 10% of the city can be visited.";
String contact43 = "\n\nAddress  Derinkuyu  \n\nWeb  www.nevsehirkulturturizm.gov.tr   \n\nEmail  derinkuyu@muze.gov.tr  ";

String description44 = "In the 3rd century, priests with good character changed the region into a lively centre of Christian activity. In the 4th century Cappadocia became known as the land of the three saints; The Great St. Basil, Bishop of Kayseri; his brother St. Gregory of Nyssa, and St. Gregory of Nazianus. St. Basil founded small, secluded settlements far away from villages and towns. Daily worship was carried out under the supervision of a preacher. These groups were not, however, privileged groups separated from the community like similar communities in Egypt and Syria. St. Basil is important in that he introduced worship within the community in the churches of Cappadocia. G\u00f6reme Open Air Museum is the place where this kind of religious education was started. The same model was then introduced in So\u011fanl\u0131, Ihlara and A\u00e7\u0131ksaray.\n\nTokal\u0131 (Buckle) Church\n\nNunnery and Monastery\n\nChapel of St. Basil\n\nElmal\u0131 (Apple) Church\n\nChapel of St. Barbara\n\nY\u0131lanl\u0131 (Snake) Church (of St. Onuphorius)\n\nLarder/Kitchen/Refectory\n\nKaranl\u0131k (Dark) Church\n\nChapel of St Catherine\n\n\u00c7ar\u0131kl\u0131 (Sandals) Church\n\nDerinkuyu Underground City\n\nKaymakl\u0131 Underground City\n\n\u00d6zkonak Underground Settlement";
String contact44 = "\n\nAddress M\u00fcze Yolu, G\u00f6reme / Nev\u015fehir \n\nWeb www.nevsehirkulturturizm.gov.tr \n\nEmail goreme@muze.gov.tr";

String description45 = "The church and the narthex are richly decorated in scenes from the Bible and the story of Jesus. As in Elmal\u0131 (Apple) and \u00c7ar\u0131kl\u0131 churches, there are also scenes from the Old Testament. The church dates back to the end of the 12th and beginning of the 13th centuries.";
String contact45 = "\n\nAddress G\u00f6reme \n\nWeb www.nevsehirkulturturizm.gov.tr \n\nEmail karanlikkilise@muze.gov.tr ";

String description46 = "In the village of Kaymakl\u0131, the ancient village of Enegup, houses have been constructed near hundreds of tunnels leading to the underground city. The inhabitants of the region still use the tunnels as cellars, storage areas, and stables, which they access through their courtyards.";
String contact46 = "\n\nAddress Kaymakl\u0131 \n\nWeb www.nevsehirkulturturizm.gov.tr \n\nEmail kaymakli@muze.gov.tr ";

String description47 = "Unlike the larger underground cities of Kaymakl\u0131 and Derinkuyu, narrow holes (5 cm in diameter) enabled communication between the rooms. When the entrances of neatly hollowed chambers were closed, these holes also served as ventilation. \n\nUnique from other underground settlements, there are small holes in the tunnel ceilings, which were possibly used to pour hot oil on, or to spear, enemy intruders. \n\nAs in the underground cities of Kaymakl\u0131 and Derinkuyu, this underground settlement contains a ventilation shaft, a well, a winery, and millstone doors.";
String contact47 = "\n\nAddress \u00d6zkonak Kasabas\u0131 Avanos \n\nWeb www.nevsehirkulturturizm.gov.tr \n\nEmail ozkonak@muze.gov.tr ";

String description48 = "The valley was inhabited until 1952. Apart from monasteries and churches, houses, a tunnel joining two of the valleys, a mill, a mosque and several dove-cotes are found in the valley. \n\nLike the ones in U\u00e7hisar, G\u00f6reme and \u00c7avu\u015fin, it is not known when the rock dwellings in Zelve were first inhabited but it was an important settlement and religious area during the 9th and 13th centuries. \n\nThe first seminaries to priests were given here. The Direkli Church (with Columns), situated at the bottom of the slopes, dates back to the early years of monastery life in Zelve. \n\nThe main decorations are high relief crosses belonging to the Iconoclastic doctrine. \n\nSome of the most important churches in the valley are Bal\u0131kl\u0131 (Fish), \u00dczu\u00a8mlu\u00a8 (Grape) and Geyikli (Deer), belonging to the Pre-Iconoclastic period.";
String contact48 = "\n\nAddress Pa\u015faba\u011flar\u0131, Aktepe K\u00f6y\u00fc, Avanos \n\nWeb www.nevsehirkulturturizm.gov.tr \n\nEmail zelve@muze.gov.tr ";

String description49 = "According to the legend, this monastery was built by two priests, Barnabas and Sophranius, who came from Athens during the reign of Eastern Roman Emperor Theodosius I (375-395). \n\nIt was restored and enlarged upon the request of Emperor Justinian by one of his generals, Belisarius, in the 6th century.\n\nIt is known that the site of the Sumela Ruins has preserved its present form since the 13th century. \n\nDuring the reign of Alexios III (1349-1390), ruler of the Empire of Trabzon (Trebizond) founded in 1204, the monastery gained prominence and its revenues increased thanks to imperial decrees. \n\nDuring the reigns of Manuel III, son of Alexios III, and the subsequent princes, the Sumela Monastery was enriched by new decrees.\n\nAfter the establishment of the Turkish rule in the Eastern Black Sea region, Ottoman sultans protected the rights of the Sumela Monastery, like those of many others, and granted some privileges.\n\nIn the 18th century, many parts of the Sumela Ruins were renovated and some walls were decorated with frescoes. \n\nIn the 19th century, with the addition of large buildings, the monastery attained a magnificent appearance, and passed through its most prosperous and bright era.\n\nDuring the Russian occupation in Trabzon between 1916 and 1918, the monastery was seized, and it was completely abandoned after 1923.The main sections of the Sumela Ruins are the main rock church, many chapels, the kitchen, student rooms, the guesthouse, the library and the holy spring. This group of buildings was constructed over a quite large area.";
String contact49 = "\n\nAddress Alt\u0131ndere Vadisi, Ma\u00e7ka \n\nWeb www.trabzonmuzesi.gov.tr \n\nEmail sumela@muze.gov.tr ";

String description50 = "After the conquest of Trabzon in 1461 by Sultan Mehmed II (the Conqueror), the building was converted into a mosque and became a charitable foundation. \n\nThe Hagia Sophia attracted the interest of travelers and researches visiting this city for hundreds of years. Evliya \u00c7elebi (1648), Pitton de Tournefort (1701), Hamilton (1836), Texier (1864), \u015eakir \u015eevket of Trabzon (1878) and Lynch (1893) were among those people whose writings on Trabzon are famous and who appreciated this building.\n\nIt is known that the mosque that had been in ruins was renovated in 1864 upon the encouragement of R\u0131za Efendi of Bursa. During the World War I, it was used as a storehouse, a hospital and later again as a mosque, successively. \n\nBetween 1958 and 1962 it was restored thanks to the co-operation of the General Directorate of Foundations and the University of Edinburgh, and opened to visits as a museum after 1964.\n\nThis beautiful example of the late Byzantine architecture is a cross-in-square under a high dome. It has an entrance area called the narthex and three naves. \n\nThe middle nave terminates in a pentagonal apse and either of the side naves terminates in a semi-circular apse. \n\nThere is a chapel above the narthex. The building has three porticoes entrances on the north, west and south sides.\n\nOn the frescoes, which constitute an important part of the decorations in Hagia Sophia, themes from the Bible are depicted. \n\nThe main icon on the dome is the Christ Pantocrator, reflecting the divine aspect of Jesus Christ. Under this icon, there are inscriptions and the frieze of angels. \n\nDepictions of the twelve apostles are between the windows. There are different compositions on the pendentives.Scenes such as the birth of Jesus Christ, his baptismal, his crucifixion and the doomsday are depicted.";
String contact50 = "\n\nAddress Fatih Mah.Ayasofya Sok. Merkez \n\nWeb www.trabzonmuzesi.gov.tr \n\nEmail trabzonayasofya@muze.gov.tr ";

/**
 * Does all setup in one pass: the chosen image address, the city name, the image task, the
 * fifty-way branch over the texts and five click listeners. Later events, the tab buttons and the
 * share flow, only use views and fields this method leaves behind. onDestroy relies on gorev
 * having been assigned here.
 */
@Override
public void onCreate(Bundle savedInstanceState)
{
// Must run before anything else in this lifecycle method; Activity throws if an onCreate override
// skips the super call.
super.onCreate(savedInstanceState);
// Inflates the layout before any findViewById below. Without it, those lookups would return null
// and the first setText would throw.
setContentView(R.layout.museuminfo);
// The launching intent must carry extras with a string under "yaziveri", because getExtras returns
// null when it carries none. The value is not compared with anything at this point, so an address
// outside the fifty keys still reaches the download task.
resim=this.getIntent().getExtras().getString("yaziveri");

// A city name left in Muze/Isim.txt is read and then deleted below, so it applies to one opening
// of this screen only. The next opening finds no file and uses MuseumMenu.GonderMuseum.
File isimFile= new File( SDPath+"Muze/"+"Isim.txt");// Dosya yolu tanımlandı.
if(isimFile.exists()){//Eğer böyle bir dosya varsa
// Declared outside the try so that nextLine below can use it.
Scanner input2 = null;
try {
input2 = new Scanner(new File(SDPath+"Muze/"+"Isim.txt"));
} catch (FileNotFoundException e1) {
e1.printStackTrace();}
Sehirisim = input2.nextLine();// Dosyanın içindeki en üst satırı alır.
isimFile.delete();//En sonunda dosyayı siler.
}else{
// MuseumMenu.GonderMuseum is a static field, read at this moment. The screen keeps the value it
// held at creation, even if the field is changed later.
Sehirisim = MuseumMenu.GonderMuseum;
}

// Shows the city name. TextView treats a null passed to setText as empty text, so a null Sehirisim
// leaves the view blank.
TextView text7 = (TextView) this.findViewById(R.id.textView7);
 text7.setText(Sehirisim);
 
// The task is created and started before the texts are filled. It only needs resim, which is
// already set above, and execute calls onPreExecute right away on this thread, so the progress
// dialog is up while the rest of onCreate runs. gorev keeps the task so that onDestroy can close
// its dialog.
gorev = new arkaPlanIsleri();
gorev.execute();

// The description and contact views start hidden, and buton2 and buton4 reveal them. The branch
// below only sets texts, so this starting visibility is the same whichever key matched.
TextView text = (TextView) this.findViewById(R.id.textView1);
text.setVisibility(View.GONE);
TextView text2 = (TextView) this.findViewById(R.id.textView2);
text2.setVisibility(View.GONE);
TextView text3 = (TextView) this.findViewById(R.id.textView3);
// text3 holds the title, text4 the summer column and text5 the winter column. This method never
// changes the visibility of these three views.
TextView text4 = (TextView) this.findViewById(R.id.textView4);
TextView text5 = (TextView) this.findViewById(R.id.textView5);
 
// resim picks the museum by exact, case-sensitive string equality against the image URL it arrived
// with. For example, ".../Museum/7.jpg" fills the views with description7 and contact7. A URL
// matching none of the fifty keys leaves the layout's own texts in place and isim null, but the
// image download still runs. The numbers in the keys, the description and contact fields, and the
// branches must stay in step: key N uses descriptionN and contactN.
if(resim.equals("http://media.example/TurkeyTravel/Museum/1.jpg")){
// The description goes into a view that starts hidden, so it is only seen after buton2 is pressed.
text.setText(description1);
text2.setText(contact1);
// The title is a literal here rather than a field like the description and contact. Of the texts
// this branch writes, it is the only one a share also sends, through isim.
text3.setText("Hagia Sophia Museum");
// isim is read back from the view instead of repeating the literal, so the name sent in the
// HttpIsim tag matches the title shown on screen. For that reason this line must come after the
// title's setText.
isim = text3.getText().toString();

// text4 and text5 share one six-line shape: season heading, month range, opening hours, an empty
// line, then two rows. In text4 those two rows are the labels Close Day and Price, while in text5
// they hold the values. For this key the winter column therefore reads Monday and 25,00 beside
// those labels.
text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 19:00\n\nClose Day\nPrice");
// The price uses a comma as the decimal mark and carries no currency sign. It is display text
// only; nothing here parses it.
text5.setText("WINTER\n(Nov-Mar)\n09:00 - 16:30\n\nMonday\n25,00");

}
else if(resim.equals("http://media.example/TurkeyTravel/Museum/2.jpg")){

// Same steps as the first branch: description, contact, title, isim, then the two columns. Only
// the literals differ between branches.
text.setText(description2);
text2.setText(contact2);
text3.setText("\u0130stanbul Archaeological Museums");
isim = text3.getText().toString();

text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n09:00 - 17:00\n\nMonday\n10,00");

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/3.jpg")){

text.setText(description3);
text2.setText(contact3);
text3.setText("Chora Museum");
isim = text3.getText().toString();

text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 19:00\n\nClose Day\nPrice");
// Hours are plain text in 24-hour form. Nothing in this class compares them with the clock or the
// date, so both seasonal columns show at any time of year.
text5.setText("WINTER\n(Nov-Mar)\n09:00 - 16:30\n\nWednesday\n15,00");
}else if(resim.equals("http://media.example/TurkeyTravel/Museum/4.jpg")){

text.setText(description4);
text2.setText(contact4);
text3.setText("\u0130stanbul Mosaic Museum");
isim = text3.getText().toString();

text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 19:00\n\nClose Day\nPrice");
// For key 4 the two value rows read Monday and 8,00. Prices have no fixed number of digits, so
// 8,00 and 25,00 are both just strings of different length.
text5.setText("WINTER\n(Nov-Mar)\n09:00 - 17:00\n\nMonday\n8,00");
}else if(resim.equals("http://media.example/TurkeyTravel/Museum/5.jpg")){

text.setText(description5);
text2.setText(contact5);
text3.setText("Topkap\u0131 Palace Museum");
isim = text3.getText().toString();

text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n09:00 - 17:00\n\nTuesday\n25,00");
}
else if(resim.equals("http://media.example/TurkeyTravel/Museum/6.jpg")){

text.setText(description6);
text2.setText(contact6);
text3.setText("Topkap\u0131 Palace Museum Harem Apartments");
isim = text3.getText().toString();

text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n09:00 - 16:00\n\nTuesday\n15,00");
}else if(resim.equals("http://media.example/TurkeyTravel/Museum/7.jpg")){

// Branches from here on set isim after the two columns rather than before them. The order makes no
// difference, since isim only reads text3.
text.setText(description7);
text2.setText(contact7);
text3.setText("Museum Of Turkish And Islamic Arts");
text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n09:00 - 17:00\n\nMonday\n10,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/8.jpg")){

text.setText(description8);
text2.setText(contact8);
text3.setText("Ihlara Valley");
text4.setText("SUMMER\n(Apt-Oct)\n08:00 - 19:00\n\nClose Day\nPrice");
// Where a site has no closing day, the closing-day row holds the words Open everyday instead of a
// weekday, still beside the Close Day label in text4.
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n8,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/9.jpg")){

text.setText(description9);
text2.setText(contact9);
text3.setText("Museum of Anatolian Civilizations");
text4.setText("SUMMER\n(Apt-Oct)\n08:30 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:30 - 17:30\n\nOpen everyday\n15,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/10.jpg")){

text.setText(description10);
text2.setText(contact10);
text3.setText("Castle Of Alanya");
text4.setText("SUMMER\n(Apt-Oct)\n09:30 - 19:00\n\nClose Day\nPrice");
// The summer column opens at 09:30 and the winter column at 08:30 for this key. The columns are
// free text, so no ordering between them is enforced.
text5.setText("WINTER\n(Nov-Mar)\n08:30 - 17:00\n\nOpen everyday\n10,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/11.jpg")){

text.setText(description11);
text2.setText(contact11);
text3.setText("Antalya Museum");
text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nMonday\n15,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/12.jpg")){

text.setText(description12);
text2.setText(contact12);
text3.setText("Aspendos Archaeological Site");
text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n15,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/13.jpg")){

text.setText(description13);
text2.setText(contact13);
text3.setText("Myra Archaeological Site");
text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n15,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/14.jpg")){

text.setText(description14);
text2.setText(contact14);
text3.setText("St.Nicholas Museum");
text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:30 - 17:30\n\nOpen everyday\n15,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/15.jpg")){

text.setText(description15);
text2.setText(contact15);
text3.setText("Olympos Archaeological Site");
text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n5,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/16.jpg")){

text.setText(description16);
text2.setText(contact16);
text3.setText("Patara Archaeological Site");
text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n5,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/17.jpg")){

text.setText(description17);
text2.setText(contact17);
text3.setText("Perge Archaeological Site");
text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:30\n\nOpen everyday\n15,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/18.jpg")){

text.setText(description18);
text2.setText(contact18);
text3.setText("Phaselis Archaeological Site");
text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:30 - 17:00\n\nOpen everyday\n8,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/19.jpg")){

text.setText(description19);
text2.setText(contact19);
text3.setText("Side Museum");
text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nMonday\n10,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/20.jpg")){

text.setText(description20);
text2.setText(contact20);
text3.setText("Side Antique Theatre");
// Here the summer column closes at 17:00, the same as winter. Each entry's hours are separate
// literals, with no shared default to inherit from.
text4.setText("SUMMER\n(Apt-Oct)\n08:00 - 17:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n10,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/21.jpg")){

text.setText(description21);
text2.setText(contact21);
text3.setText("Simena Archaeological Site");
text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n8,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/22.jpg")){

text.setText(description22);
text2.setText(contact22);
text3.setText("Termessos Archaeological Site");
text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n5,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/23.jpg")){

text.setText(description23);
text2.setText(contact23);
text3.setText("Aphrodisias Archaeological Site");
text4.setText("SUMMER\n(Apt-Oct)\n08:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n10,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/24.jpg")){

text.setText(description24);
text2.setText(contact24);
text3.setText("Didyma Archaeological Site");
text4.setText("SUMMER\n(Apt-Oct)\n08:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:30 - 17:30\n\nOpen everyday\n5,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/25.jpg")){

text.setText(description25);
text2.setText(contact25);
text3.setText("Miletus Archaeological Site");
text4.setText("SUMMER\n(Apt-Oct)\n08:00 - 19:00\n\nClose Day\nPrice");
// The winter hours equal the summer hours here; nothing in the code derives one column from the
// other.
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 19:00\n\nOpen everyday\n5,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/26.jpg")){

text.setText(description26);
text2.setText(contact26);
text3.setText("Assos Archaeological Site");
text4.setText("SUMMER\n(Apt-Oct)\n08:00 - 19:30\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n8,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/27.jpg")){

text.setText(description27);
text2.setText(contact27);
text3.setText("Troia Archaeological Site");
text4.setText("SUMMER\n(Apt-Oct)\n08:00 - 19:30\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n15,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/28.jpg")){

text.setText(description28);
text2.setText(contact28);
text3.setText("Gaziantep Zeugma Mosaic Museum");
text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 17:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n09:00 - 17:30\n\nMonday\n8,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/29.jpg")){

text.setText(description29);
text2.setText(contact29);
text3.setText("Hatay Museum");
text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 18:30\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n09:00 - 17:30\n\nMonday\n8,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/30.jpg")){

text.setText(description30);
text2.setText(contact30);
text3.setText("Bergama Acropolis Archaeological Site");
text4.setText("SUMMER\n(Apt-Oct)\n08:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n20,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/31.jpg")){

text.setText(description31);
text2.setText(contact31);
text3.setText("Bergama Asklepion Archaeological Site");
text4.setText("SUMMER\n(Apt-Oct)\n08:30 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:30\n\nOpen everyday\n15,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/32.jpg")){

text.setText(description32);
text2.setText(contact32);
text3.setText("Ephesus Museum");
text4.setText("SUMMER\n(Apt-Oct)\n08:30 - 17:30\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:30 - 18:30\n\nOpen everyday\n8,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/33.jpg")){

text.setText(description33);
text2.setText(contact33);
text3.setText("Ephesus Archaeological Site");
text4.setText("SUMMER\n(Apt-Oct)\n08:30 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n25,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/34.jpg")){

text.setText(description34);
text2.setText(contact34);
text3.setText("Ephesus Archaeological Site The Terrace Houses");
text4.setText("SUMMER\n(Apt-Oct)\n08:00 - 17:30\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n15,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/35.jpg")){

text.setText(description35);
text2.setText(contact35);
text3.setText("St. Jean");
text4.setText("SUMMER\n(Apt-Oct)\n08:30 - 18:30\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n8,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/36.jpg")){

text.setText(description36);
text2.setText(contact36);
text3.setText("Chasm Of Heaven And Hell");
text4.setText("SUMMER\n(Apt-Oct)\n08:00 - 20:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n5,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/37.jpg")){

text.setText(description37);
text2.setText(contact37);
text3.setText("Bodrum Museum of Underwater Archaeology");
text4.setText("SUMMER\n(Apt-Oct)\n08:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nMonday\n20,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/38.jpg")){

text.setText(description38);
text2.setText(contact38);
text3.setText("Kayak\u00f6y Archaeological Site");
text4.setText("SUMMER\n(Apt-Oct)\n08:30 - 18:30\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:30 - 17:00\n\nOpen everyday\n5,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/39.jpg")){

text.setText(description39);
text2.setText(contact39);
text3.setText("Kaunos Archaeological Site");
text4.setText("SUMMER\n(Apt-Oct)\n08:30 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:30 - 17:00\n\nOpen everyday\n8,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/40.jpg")){

text.setText(description40);
text2.setText(contact40);
text3.setText("Knidos Archaeological Site");
text4.setText("SUMMER\n(Apt-Oct)\n08:30 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:30 - 19:00\n\nOpen everyday\n8,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/41.jpg")){

text.setText(description41);
text2.setText(contact41);
text3.setText("Mausoleion");
text4.setText("SUMMER\n(Apt-Oct)\n08:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nMonday\n8,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/42.jpg")){

text.setText(description42);
text2.setText(contact42);
text3.setText("Sedir Island");
text4.setText("SUMMER\n(Apt-Oct)\n08:00 - 18:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 18:00\n\nOpen everyday\n10,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/43.jpg")){

text.setText(description43);
text2.setText(contact43);
text3.setText("Derinkuyu Underground City");
text4.setText("SUMMER\n(Apt-Oct)\n08:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n15,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/44.jpg")){

text.setText(description44);
text2.setText(contact44);
text3.setText("G\u00f6reme Open Air Museum");
text4.setText("SUMMER\n(Apt-Oct)\n08:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n15,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/45.jpg")){

text.setText(description45);
text2.setText(contact45);
text3.setText("G\u00f6reme Open Air Museum The Dark Church");
text4.setText("SUMMER\n(Apt-Oct)\n08:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n8,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/46.jpg")){

text.setText(description46);
text2.setText(contact46);
text3.setText("Kaymakl\u0131 Underground City");
text4.setText("SUMMER\n(Apt-Oct)\n08:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n15,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/47.jpg")){

text.setText(description47);
text2.setText(contact47);
text3.setText("\u00d6zkonak Underground City");
text4.setText("SUMMER\n(Apt-Oct)\n08:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n8,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/48.jpg")){

text.setText(description48);
text2.setText(contact48);
text3.setText("Zelve Archaeological Site");
text4.setText("SUMMER\n(Apt-Oct)\n08:00 - 19:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n8,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/49.jpg")){

text.setText(description49);
text2.setText(contact49);
text3.setText("S\u00fcmela Monastery");
text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 18:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOMonday\n8,00");
isim = text3.getText().toString();

}else if(resim.equals("http://media.example/TurkeyTravel/Museum/50.jpg")){

// Branches are tested top to bottom and stop at the first equal string, so a key listed twice
// would only ever reach its first branch.
text.setText(description50);
text2.setText(contact50);
text3.setText("Trabzon Hagia Sophia Museum");
text4.setText("SUMMER\n(Apt-Oct)\n09:00 - 18:00\n\nClose Day\nPrice");
text5.setText("WINTER\n(Nov-Mar)\n08:00 - 17:00\n\nOpen everyday\n5,00");
isim = text3.getText().toString();

}

// Both are final so the anonymous listeners can use them, and they live for the whole screen. Each
// click that takes the no-id path puts the "guide" extra again, overwriting the earlier value, and
// starts the same Intent object again.
final Bundle bundle = new Bundle();//webe göndereceğimiz değer için ekledik.
// The Intent is addressed by action string alone, so some activity must declare this action in an
// intent filter. If none does, startActivity throws ActivityNotFoundException.
final Intent intent = new Intent("com.zalderio.technologies.WEBYENI");

// Share button. A press only opens the confirmation dialog; the file reads and the request wait
// until Yes is pressed.
Button button = (Button) this.findViewById(R.id.buttoHty);
// The listener captures bundle, intent and context. It runs on the main thread on every press, and
// each press builds and shows a new dialog.
button.setOnClickListener(new View.OnClickListener()
{
        @Override
        public void onClick(View arg0)
        {

        // Built with the activity as Context, since a dialog window needs an Activity to attach
        // to. setCancelable(false) below keeps the back key and outside taps from closing it, so
        // only Yes or No end it.
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

    		// set title
    		alertDialogBuilder.setTitle("Advice Information");

    		// set dialog message
    		alertDialogBuilder
    			.setMessage("Do you want to share it?")
    			.setCancelable(false)
    			.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
    				// Runs on the main thread when Yes is pressed. The small file reads below
    				// happen on that thread, and only the network call moves to a background task.
    				@Override
    				public void onClick(final DialogInterface dialog,int id) {
    					
    			File idFile= new File( SDPathId);// Dosya yolu tanımlandı.
    			if(idFile.exists()){//Eğer böyle bir dosya varsa
    			Scanner input;
    			try {
    				// Reads Id.txt again by path rather than through idFile; both refer to the
    				// same file checked just above.
    				input = new Scanner(new File(SDPathId));
    			UnicID = input.next();// Dosyanın içindeki ilk değeri alır.

    			 // MainActivity.login is a static field read at click time, so the value sent is
    			 // whatever it holds then. ConnectWebService sends it as the guid property.
    			 Login = MainActivity.login;
    			 deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);// Cihazın ANDROID_ID değeri alınıyor.

    			// UnicName gets the first whitespace-separated token of Name.txt, so a stored "Ali
    			// Veli" is sent as "Ali". A missing Name.txt jumps to the catch after UnicID,
    			// Login and deviceId are already set, and no request is sent.
    			Scanner input2 = new Scanner(new File(SDPath+"yedek/"+"Name.txt"));
    			UnicName = input2.next();
        		// The request runs in the background and dialog.cancel() follows it, with a toast
        		// if it failed; both are reached only if neither file read above failed.
        		new AsyncTask<Void, Void, Boolean>() {
        			// ConnectWebService blocks on the network, which Android forbids on the main
        			// thread, so it runs here on the task's worker thread.
        			@Override
        			protected Boolean doInBackground(Void... params) {
        				return ConnectWebService();
        			}
        			// Back on the main thread, where showing a Toast and touching the dialog are
        			// allowed.
        			@Override
        			protected void onPostExecute(Boolean gonderildi) {
        				// gonderildi is the boolean from ConnectWebService: false for any error or
        				// for a reply other than the success text. Only a failure produces a
        				// message; a successful send shows nothing.
        				if (!gonderildi) {
        					// Uses the application context, which stays valid even if the activity
        					// finished while the request was running.
        					Toast toast = Toast.makeText(getApplicationContext(), "Please try again later.", Toast.LENGTH_SHORT);
        					toast.setGravity(Gravity.CENTER, 0, 0);
        					toast.show();
        				}
        				dialog.cancel();
        			}
        		}.execute();
     			
             }catch (FileNotFoundException e) {
    			// Only prints the trace. A missing Id.txt or Name.txt ends the click here with no
    			// request, no toast and no other screen opened.
    			e.printStackTrace();
    		}
    			}else{
    			//eski sürüm olduğunda, kullanıcı bulunmadığında gönderme
    				dialog.cancel();
    			 // The login value still travels, as the "guide" extra, to the activity named by
    			 // the WEBYENI action.
    			 Login = MainActivity.login;
    			 bundle.putString("guide", Login);
    			 // putExtras copies the bundle's entries into the Intent's own extras. A later
    			 // change to bundle would need another putExtras, and both are redone on every
    			 // click.
    			 intent.putExtras(bundle);
    			 startActivity(intent);
    		    }

    				}
    			  })
    			.setNegativeButton("No",new DialogInterface.OnClickListener() {
    				@Override
    				public void onClick(DialogInterface dialog,int id) {
    					// No only closes the dialog. No file is read and no field changes.
    					dialog.cancel();
    				}
    			});

    			// create alert dialog
    			AlertDialog alertDialog = alertDialogBuilder.create();
    			// show it
    			alertDialog.show();	
                 
        }
});

// buton2, buton3 and buton4 act as tabs. Each click makes one of the description text, the scroll
// view and the contact text visible and hides the other two, so the last button pressed decides
// what shows.
Button buton2 = (Button) this.findViewById(R.id.button2);
buton2.setOnClickListener(new View.OnClickListener()
{
        @Override
        public void onClick(View v)
        { 
        // The scroll view is looked up on each click rather than once. MuseumInfo.this is needed
        // because a plain this here would be the listener.
        final ScrollView scrollView =(ScrollView) MuseumInfo.this.findViewById(R.id.scrollView2);
        scrollView.setVisibility(View.GONE);
    	// text and text2 are locals of onCreate that are never reassigned, which lets the
    	// anonymous listeners capture them without the final keyword.
    	text.setVisibility(View.VISIBLE);
        text2.setVisibility(View.GONE);
        }
});

Button buton3 = (Button) this.findViewById(R.id.button3);
// Shows the scroll view and hides both texts. This is the only tab in which neither of the per-key
// texts is visible.
buton3.setOnClickListener(new View.OnClickListener()
{
        @Override
        public void onClick(View v)
        { 
        final ScrollView scrollView =(ScrollView) MuseumInfo.this.findViewById(R.id.scrollView2);
        // The scroll view's content comes from the layout and is not set anywhere in this class.
        scrollView.setVisibility(View.VISIBLE);
    	text.setVisibility(View.GONE);
    	text2.setVisibility(View.GONE);
        }
});

Button buton4 = (Button) this.findViewById(R.id.button4);
// Shows only the contact text taken from the matching contactN and hides the other two.
buton4.setOnClickListener(new View.OnClickListener()
{
        @Override
        public void onClick(View v)
        { 
        final ScrollView scrollView =(ScrollView) MuseumInfo.this.findViewById(R.id.scrollView2);
        scrollView.setVisibility(View.GONE);
    	text.setVisibility(View.GONE);
    	text2.setVisibility(View.VISIBLE);
        }
});
}
/**
 * Declared after onCreate but assigned in it. onDestroy dereferences it and so relies on onCreate
 * having reached that assignment.
 */
arkaPlanIsleri gorev;

// The loading dialog goes with the screen, so a task still running does not keep its window.
@Override
protected void onDestroy() {
	// Reaches the task's private dialog field, which Java allows from the enclosing class.
	// Dismissing a dialog that is no longer showing does nothing, so it does not matter whether
	// onPostExecute already closed it.
	gorev.dialog.dismiss();
	super.onDestroy();
}
/**
 * Shows a progress dialog, downloads the image for resim off the UI thread, then sets it and
 * closes the dialog on the UI thread.
 */
public class arkaPlanIsleri extends AsyncTask<Void, Void, Void> {
	/**
	 * Created together with the task in onCreate, on the main thread, with the activity as its
	 * Context. The same dialog object is shown in onPreExecute and dismissed in onPostExecute or
	 * onDestroy.
	 */
	private ProgressDialog dialog = new ProgressDialog(MuseumInfo.this);
	
	@Override
	protected void onPostExecute(Void result) {
		// When the activity is finishing, the result is dropped without touching any view or the
		// dialog; onDestroy then dismisses the dialog instead.
		if (isFinishing()) return;
		// Looked up when the download ends rather than kept from onCreate.
		ImageView imageView = (ImageView) findViewById(R.id.imageView1);
        // ResimBitmap is null after a failed download, and the ImageView then shows no image.
        imageView.setImageBitmap(ResimBitmap);
        // Closing the dialog last keeps it up until the image is in place.
        dialog.dismiss(); 
	}

	@Override
	protected void onPreExecute() {
    	// Runs on the main thread inside execute, before doInBackground starts.
    	dialog.setMessage("Loading...");
        dialog.show();
        // Set after show, so taps outside the box do not close it. The back key still can, because
        // setCancelable is never called, and closing the dialog that way leaves the download
        // running.
        dialog.setCanceledOnTouchOutside ( false );
	}

	@Override
	protected Void doInBackground(Void... params) {
		
		// The bitmap travels through the shared field rather than the task's result, which is
		// Void. resim is read here on the worker thread; onCreate set it before calling execute.
		ResimBitmap = downloadImage(resim);
		  
		return null;	
	}
}
 /**
  * Returns an open stream for the image at urlString, or for a fallback image when the server
  * answers with any status other than 200. An exception inside the try is printed and the method
  * returns null. Building the URL and opening the connection happen before the try, so a malformed
  * address or an IOException there is thrown to the caller, and downloadImage catches it.
  */
 private InputStream getHttpConnection(String urlString)  throws IOException {

     InputStream stream = null;
     URL url = new URL(urlString);

     URLConnection connection = url.openConnection();

     try {
         // The cast expects an http or https address; any other scheme gives a ClassCastException,
         // which is caught below and leads to a null return.
         HttpURLConnection httpConnection = (HttpURLConnection) connection;
         httpConnection.setRequestMethod("GET");
         httpConnection.connect();
         // Only 200 counts as success. For example, a 404 or a 500 takes the else branch and loads
         // the fallback image instead.
         if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
             stream = httpConnection.getInputStream();
         }else{
              // Görsel bulunamazsa boş görsel indirilir.
	    	  URL urlc = new URL("http://media.example/TurkeyTravel/bos.png");
		      // The fallback reply gets no status test. If it is an error as well, getInputStream
		      // throws, the catch below prints it and the method returns null.
		      URLConnection connectionc = urlc.openConnection();	 
		      HttpURLConnection httpConnectionc = (HttpURLConnection) connectionc;
              httpConnectionc.setRequestMethod("GET");
              httpConnectionc.connect();
              stream = httpConnectionc.getInputStream();
	       }
     } catch (Exception ex) {
         // Catches every exception from the try, from the network or the cast, then falls through
         // to return whatever stream was set, normally null.
         ex.printStackTrace();
     }
     return stream;
 }  
 /**
  * Returns the decoded image at url or null. Any IOException, from getHttpConnection or from
  * closing the stream, is printed and gives null. A null stream from getHttpConnection makes
  * decodeStream return null as well.
  */
 private Bitmap downloadImage(String url) {

     // Both start null so that the method returns null when the try fails early.
     Bitmap bitmap = null;
     InputStream stream = null;
     BitmapFactory.Options bmOptions = new BitmapFactory.Options();
     // A value of 1 decodes at full size, with no downsampling; 2 would halve both sides and use a
     // quarter of the memory.
     bmOptions.inSampleSize = 1;

     
     try {
         stream = getHttpConnection(url);
         // decodeStream also returns null when the bytes are not a picture it can decode, such as
         // an HTML error page.
         bitmap = BitmapFactory.
                 decodeStream(stream, null, bmOptions);
         // Closed only after decoding, because decodeStream reads from this stream.
         if (stream != null) {
             stream.close();
         }
     } catch (IOException e1) {
         e1.printStackTrace();
     }
     
     return bitmap;
 }
/**
 * Sends a share record for this museum to the SaveUserAdvice SOAP method. It runs synchronously on
 * the calling thread and returns only after the call has finished or failed. It returns true only
 * for the success reply; any other reply or an error (only printed) gives false.
 */
public boolean ConnectWebService() {
    // The endpoint address that ksoap2 posts the envelope to.
    String Uri = "http://www.webservice.example/filetransfer.asmx?op=SaveUserAdvice";
    // namespace and methodName together name the request element and form the SOAPAction passed to
    // call below. Both must match the service's declaration exactly.
    String namespace = "http://tempuri.org/";
    String methodName = "SaveUserAdvice";
 
    SoapObject request = new SoapObject(namespace, methodName);
    // Each addProperty becomes one child element of the request, in the order added, and the names
    // must match the service's parameter names.
    request.addProperty("guid", Login);
    request.addProperty("UserID", UnicID);
    // The Message is one string with six tags: the image address, bilgi, the title in isim, the
    // user name, the city and the fixed key Muze. Values are concatenated unchanged, and a field
    // still null becomes the four letters null. For example, with no matching key this part reads
    // <HttpIsim>null</HttpIsim>.
    request.addProperty("Message", "<HttpResim>" + resim + "</HttpResim><HttpBilgi>" + bilgi + "</HttpBilgi><HttpIsim>" + isim + "</HttpIsim><UserName>" + UnicName + "</UserName><SehirName>" + Sehirisim + "</SehirName><Key>Muze</Key>");
    // deviceId, the ANDROID_ID read at click time, is sent under the name IMEI.
    request.addProperty("IMEI", deviceId);
    request.addProperty("hlang", "Long");
    request.addProperty("hlong", "Language");
    // A SOAP 1.1 envelope, matching the SOAPAction header that call sends.
    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    envelope.setOutputSoapObject(request);
    // Turns on the encoding that ksoap2 provides for .NET services, such as this .asmx endpoint.
    envelope.dotNet=true;
    try{
        // A new transport is made for each call. call blocks until the reply arrives or the
        // connection fails, and the share click therefore runs this method in an AsyncTask.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(Uri);
        androidHttpTransport.call(namespace + methodName, envelope);
    	// A SOAP fault produces a SoapFault rather than a SoapObject. Whether ksoap2 throws it or
    	// stores it in bodyIn, the exception or the failed cast lands in the catch and the method
    	// returns false.
    	SoapObject response = (SoapObject) envelope.bodyIn;
    	
       // Success is decided only by comparing the first reply property with one fixed text. Any
       // other reply, including one with different wording or spacing, gives false.
       if(response.getProperty(0).toString().equals("T-Mesaj g\u00f6nderildi.")){
    	   return true;
       }
    }catch(Exception exception){
    	// Every failure, whether network, parsing, a failed cast or a missing property 0, is only
    	// printed here; the caller sees nothing but false.
    	exception.printStackTrace();
     }
    return false;
}

}
